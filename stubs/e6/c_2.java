// Stand-in for the Facebook SDK's on-device model manager under its R8 name (not served here): a = the instance, h = whether it was started.
package e6;

public final class c_2 {
    public static final c_2 a = new c_2();
    public static boolean h;

    private c_2() {
    }
}
