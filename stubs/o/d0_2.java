// Stand-in for CameraX's Camera2CaptureOptionUnpacker under its R8 name (CameraX is not served here): a = the instance.
package o;

public final class d0_2 {
    public static final d0_2 a = new d0_2();
}
