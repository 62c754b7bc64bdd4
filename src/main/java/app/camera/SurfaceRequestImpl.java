/*
 * Pending surface whose future is served by the owning SurfaceSession, so each call returns that
 * session's surfaceFuture field.
 */
package app.camera;

import android.util.Size;
import android.view.Surface;

import async.ListenableResult;
import impl.PendingSurface;

public final class SurfaceRequestImpl extends PendingSurface {
    public final SurfaceSession owner;

    public SurfaceRequestImpl(SurfaceSession owner, Size resolution) {
        super(34, resolution);
        this.owner = owner;
    }

    @Override
    public final ListenableResult<Surface> getSurfaceFuture() {
        return owner.surfaceFuture;
    }
}
