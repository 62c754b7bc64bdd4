// Stand-in for CameraX's ImageCaptureOptionUnpacker (CameraX is not served here).
package androidx.camera.camera2.internal;

public final class ImageCaptureOptionUnpacker {
    public static final ImageCaptureOptionUnpacker INSTANCE = new ImageCaptureOptionUnpacker();
}
