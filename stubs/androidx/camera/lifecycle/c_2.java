// Stand-in for CameraX's ProcessCameraProvider init callback under its R8 name (CameraX is not served here): completes or fails the completer.
package androidx.camera.lifecycle;

import app.camera.CameraRuntime;
import concurrent.CallbackRegistry;
import futures.ResultCallback;

public final class c_2 implements ResultCallback<Void> {
    public final CameraRuntime runtime;
    public final CallbackRegistry.Completer completer;

    public c_2(CameraRuntime runtime, CallbackRegistry.Completer completer) {
        this.runtime = runtime;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Void result) {
        completer.complete(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.fail(t);
    }
}
