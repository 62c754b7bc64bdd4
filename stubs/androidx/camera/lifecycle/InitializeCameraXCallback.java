// Stand-in for CameraX's ProcessCameraProvider init callback (CameraX is not served here): completes or fails the completer.
package androidx.camera.lifecycle;

import app.camera.CameraRuntime;
import concurrent.CallbackRegistry;
import futures.ResultCallback;

public final class InitializeCameraXCallback implements ResultCallback<Void> {
    public final CameraRuntime runtime;
    public final CallbackRegistry.Completer completer;

    public InitializeCameraXCallback(CameraRuntime runtime, CallbackRegistry.Completer completer) {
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
