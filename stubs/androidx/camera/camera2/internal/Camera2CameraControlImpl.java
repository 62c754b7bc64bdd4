// Stand-in for CameraX's Camera2CameraControlImpl (CameraX is not served here): CaptureResultListener, t = isSessionUpdated.
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

public final class Camera2CameraControlImpl {
    private Camera2CameraControlImpl() {
    }

    /** True when the result's request carries a session update id of at least the given one. */
    public static boolean t(TotalCaptureResult result, long sessionUpdateId) {
        Object tag = result.getRequest().getTag();
        return tag instanceof Long && (Long) tag >= sessionUpdateId;
    }

    public interface CaptureResultListener {
        boolean a(TotalCaptureResult result);
    }
}
