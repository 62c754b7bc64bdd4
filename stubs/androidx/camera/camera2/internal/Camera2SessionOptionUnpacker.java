// Stand-in for CameraX's Camera2SessionOptionUnpacker (CameraX is not served here): a = the instance.
package androidx.camera.camera2.internal;

public final class Camera2SessionOptionUnpacker {
    public static final Camera2SessionOptionUnpacker a = new Camera2SessionOptionUnpacker();
}
