// Stand-in for CameraX's DisplayInfoManager (CameraX is not served here): c() = the default display, d() = the preview size.
package androidx.camera.camera2.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

public final class DisplayInfoManager {
    private final Context context;

    private DisplayInfoManager(Context context) {
        this.context = context;
    }

    public static DisplayInfoManager getInstance(Context context) {
        return new DisplayInfoManager(context.getApplicationContext());
    }

    public Display c() {
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
    }

    /** The display size, capped at 1080p as CameraX's preview size is. */
    public Size d() {
        android.graphics.Point size = new android.graphics.Point();
        c().getRealSize(size);
        int longer = Math.min(Math.max(size.x, size.y), 1920);
        int shorter = Math.min(Math.min(size.x, size.y), 1080);
        return new Size(longer, shorter);
    }
}
