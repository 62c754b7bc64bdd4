// Stand-in for CameraX's ImageCaptureOptionUnpacker under its R8 name (CameraX is not served here): c = the instance.
package o;

public final class z1_2 {
    public static final z1_2 c = new z1_2();
}
