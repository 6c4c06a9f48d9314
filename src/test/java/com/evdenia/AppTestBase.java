/*
 * Test base: before each test it points the app's preferences at a backend stub and sets a fixed
 * Android id. settle runs the queued background work and the main-thread callbacks. await repeats
 * settle until a condition holds, failing after 120 seconds.
 */
package com.evdenia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.network.AppContainer;
import com.google.android.network.TaskExecutor;

import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as its start made it (MainApplication), pointed at the backend stand-in with the sample
 * content.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static BackendStub stub;
    protected Context context;

    @Before
    public void pointAtBackend() throws Exception {
        // The stub is started once and kept in the static field, so later tests in the same run
        // reuse it.
        if (stub == null) stub = BackendStub.start(Paths.get("stubs/content.json"), 0);
        context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Written before every test so that the app reads the stub's addresses rather than real
        // ones.
        AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_BASE_DOMAIN", stub.baseDomain());
        AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_TZAPPS_CONFIG_URL", stub.baseDomain() + "/apps_config.json");
    }

    /** Runs the queued background work, then the main looper, until neither has more to do. */
    protected static void settle() {
        // Three rounds, because a main-thread callback can queue new background work, which can
        // post again.
        for (int i = 0; i < 3; i++) {
            CountDownLatch drained = new CountDownLatch(1);
            // A marker task: the executor has one worker that runs tasks in order, so once the
            // latch counts down every task queued before it has run.
            TaskExecutor.getInstance().execute(() -> {
                drained.countDown();
                return null;
            }, result -> {
            });
            try {
                assertTrue(drained.await(120, TimeUnit.SECONDS));
            } catch (InterruptedException ex) {
                throw new AssertionError(ex);
            }
            // Under Robolectric the main looper runs posted callbacks only when told to; idle runs
            // all that are due.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Settles until the condition holds, letting HTTP answers arrive meanwhile. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        settle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The short sleep gives HTTP answers, which arrive on other threads, time to come in
            // before the next settle.
            Thread.sleep(20);
            settle();
        }
    }
}
