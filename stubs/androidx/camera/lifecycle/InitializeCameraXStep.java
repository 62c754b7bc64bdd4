// Stand-in for CameraX's ProcessCameraProvider init step (CameraX is not served here): initializes the given runtime.
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.CameraRuntime;
import futures.ChainedFuture;

public final class InitializeCameraXStep implements ChainedFuture.Step<Object, Void> {
    public final CameraRuntime runtime;

    public InitializeCameraXStep(CameraRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public ListenableFuture<Void> apply(Object input) {
        return runtime.initialize();
    }
}
