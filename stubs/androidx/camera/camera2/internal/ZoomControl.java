// Stand-in for CameraX's ZoomControl (CameraX is not served here): b = its executor, b(state, completer) applies a zoom state.
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.ZoomState;
import java.util.concurrent.Executor;

public class ZoomControl {
    public Executor b;
    public ZoomState state;

    public void b(ZoomState zoomState, CallbackToFutureAdapter.Completer completer) {
        this.state = zoomState;
        completer.set(null);
    }
}
