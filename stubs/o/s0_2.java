// Stand-in for CameraX's Camera2SessionOptionUnpacker under its R8 name (CameraX is not served here): a = the instance.
package o;

public final class s0_2 {
    public static final s0_2 a = new s0_2();
}
