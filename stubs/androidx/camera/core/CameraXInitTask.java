// Stand-in for CameraX's init task (CameraX is not served here): there is no camera to open, so it completes at once.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import android.content.Context;

import java.util.concurrent.Executor;

public final class CameraXInitTask implements Runnable {
    public final CameraX cameraX;
    public final Context context;
    public final Executor executor;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startTime;

    public CameraXInitTask(CameraX cameraX, Context context, Executor executor, CallbackToFutureAdapter.Completer completer, long startTime) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
