// Stand-in for CameraX's Camera2SessionOptionUnpacker (CameraX is not served here).
package androidx.camera.camera2.internal;

public final class Camera2SessionOptionUnpacker {
    public static final Camera2SessionOptionUnpacker INSTANCE = new Camera2SessionOptionUnpacker();
}
