// Stand-in for CameraX's DeviceQuirks under its R8 name (CameraX is not served here): no device quirk applies here.
package r;

public final class k_2 {
    private k_2() {
    }

    public static <T> T a(Class<T> quirkClass) {
        return null;
    }
}
