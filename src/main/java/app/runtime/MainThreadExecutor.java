/*
 * Runs submitted Runnables on the Android main thread: the single enum constant posts each one to
 * a Handler bound to the main Looper.
 */
package app.runtime;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @SuppressLint("ThreadPoolCreation")
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable component) {
        mainHandler.post(component);
    }
}
