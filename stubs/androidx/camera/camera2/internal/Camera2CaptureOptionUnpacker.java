// Stand-in for CameraX's Camera2CaptureOptionUnpacker (CameraX is not served here).
package androidx.camera.camera2.internal;

public final class Camera2CaptureOptionUnpacker {
    public static final Camera2CaptureOptionUnpacker INSTANCE = new Camera2CaptureOptionUnpacker();
}
