// Stand-in for CameraX's ZoomControl set-zoom task (CameraX is not served here).
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.ZoomState;

public final class ZoomTask implements Runnable {
    public final ZoomControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final ZoomState zoomState;
    public final int kind;

    public ZoomTask(ZoomControl control, CallbackToFutureAdapter.Completer completer, ZoomState zoomState, int kind) {
        this.control = control;
        this.completer = completer;
        this.zoomState = zoomState;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The kind field is ignored: every task runs control.b the same way.
        control.b(zoomState, completer);
    }
}
