// Stand-in for CameraX's CameraX instance (CameraX is not served here): there is no camera, so initialization fails.
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraRuntime {
    public ListenableFuture<Void> initialize() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.setException(new IllegalStateException("No camera"));
            return "CameraX initInternal";
        });
    }
}
