package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.evdenia.hindidailywishes.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.network.AppContainer;
import com.google.android.network.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start with Robolectric as its host (no device or emulator is had here): runs the
 * backend stand-in on 127.0.0.1 with a content file (-Dcontent=..., stubs/content.json by
 * default), points the app's base-domain setting at it, launches the activity that the launcher
 * intent names, lets the start content load, then prints what the screen shows and saves a
 * screenshot to target/screenshots/landing.png.
 *
 * Run: mvn test -Dtest=AppLauncher [-Dcontent=path/to/content.json]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        BackendStub backend = BackendStub.start(Paths.get(System.getProperty("content", "stubs/content.json")), 0);
        Context app = RuntimeEnvironment.getApplication();
        AppContainer.getInstance().getPreferences().putString(app, "PREFKEY_BASE_DOMAIN", backend.baseDomain());
        AppContainer.getInstance().getPreferences().putString(app, "PREFKEY_TZAPPS_CONFIG_URL", backend.baseDomain() + "/apps_config.json");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherActivity = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcherActivity, launch).setup().get();

        long end = System.currentTimeMillis() + 180_000;
        while (!shown(activity) && System.currentTimeMillis() < end) {
            settle();
            Thread.sleep(50);
        }
        settle();
        if (activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() != null) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        print(activity);
        screenshot(activity);
        backend.stop();
    }

    /** The start screen is there with its rows, or the activity has handed over to another one. */
    private static boolean shown(Activity activity) {
        if (activity.isFinishing()) return true;
        Fragment start = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return start != null && start.getView() instanceof AbsListView
                && ((AbsListView) start.getView()).getAdapter().getCount() > 0;
    }

    private static void settle() throws InterruptedException {
        CountDownLatch drained = new CountDownLatch(1);
        TaskExecutor.getInstance().execute(() -> {
            drained.countDown();
            return null;
        }, result -> {
        });
        drained.await(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("\n=== " + activity.getClass().getSimpleName() + " ===\n");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        NavigationView navigation = activity.findViewById(R.id.navigationView);
        if (toolbar == null || navigation == null) {
            View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            out.append("Screen: ").append(content instanceof TextView ? ((TextView) content).getText() : content).append('\n');
            System.out.println(out);
            return;
        }
        out.append("Title: ").append(toolbar.getTitle()).append('\n');
        View header = navigation.getHeaderView(0);
        out.append("Drawer header: ").append(((TextView) header.findViewById(R.id.TextView_appName)).getText())
                .append(" / ").append(((TextView) header.findViewById(R.id.TextView_punchLine)).getText()).append('\n');
        out.append("Drawer items:");
        Menu menu = navigation.getMenu();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).isVisible()) out.append(" [").append(menu.getItem(i).getTitle()).append(']');
        Fragment start = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        out.append("\nStart screen: ");
        if (start != null) {
            out.append(start.requireArguments().getString("BUNDLE_KEY_TITLE"))
                    .append(" (screen ").append(start.requireArguments().getInt("BUNDLE_KEY_FRAGMENT_ID")).append(")\n");
            ListAdapter rows = ((AbsListView) start.requireView()).getAdapter();
            for (int i = 0; i < rows.getCount(); i++) out.append("  - ").append(rows.getItem(i)).append('\n');
        }
        System.out.println(out);
    }

    private static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/landing.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
