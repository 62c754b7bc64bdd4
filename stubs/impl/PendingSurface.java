// Stand-in for CameraX's DeferrableSurface (CameraX is not served here): a surface of a format and size, given later.
package impl;

import android.util.Size;
import android.view.Surface;

import async.ListenableResult;

public abstract class PendingSurface {
    public final int format;
    public final Size size;

    public PendingSurface(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    public abstract ListenableResult<Surface> getSurfaceFuture();
}
