package com.google.android.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background runner. Callables run one after another on a single worker thread, so a
 * save and a flag change queued after it reach the store in that order. Each result is handed to
 * its callback on the main thread; a callable that throws hands on null.
 */
public class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();

    /**
     * A single thread keeps tasks in order. It is a daemon thread so it never keeps the JVM from
     * exiting, as in unit tests.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public interface Callback<R> {
        void onComplete(R result);
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public <R> void execute(Callable<R> callable, Callback<R> callback) {
        executor.execute(() -> {
            R result = null;
            try {
                result = callable.call();
            } catch (Exception ex) {
                AppContainer.getInstance().getLogger().error("TaskExecutor", "task failed: " + ex.getMessage(), ex);
            }
            // A final copy, because the lambda below can only capture effectively final locals.
            final R data = result;
            // The callback runs when the main looper reaches it, not immediately.
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(data));
        });
    }
}
