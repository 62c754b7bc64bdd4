// Stand-in for CameraX's Camera2CaptureOptionUnpacker (CameraX is not served here): a = the instance.
package androidx.camera.camera2.internal;

public final class Camera2CaptureOptionUnpacker {
    public static final Camera2CaptureOptionUnpacker a = new Camera2CaptureOptionUnpacker();
}
