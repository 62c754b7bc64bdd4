// Stand-in for CameraX's SurfaceRequest (CameraX is not served here): the surface future and its provideSurface.
package app.camera;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

import async.ListenableResult;

public class SurfaceSession {
    public ListenableResult<Surface> surfaceFuture;

    /** No camera draws here: the surface is reported back as used and released at once. */
    public void provideSurface(Surface surface, Executor executor, Consumer<Object> resultListener) {
        executor.execute(() -> resultListener.accept(surface));
    }

    /** RequestCancelledException. */
    public static final class CancelledException extends RuntimeException {
        public CancelledException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
