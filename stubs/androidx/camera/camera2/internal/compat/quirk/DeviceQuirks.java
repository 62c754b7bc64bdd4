// Stand-in for CameraX's DeviceQuirks (CameraX is not served here): no device quirk applies here.
package androidx.camera.camera2.internal.compat.quirk;

public final class DeviceQuirks {
    private DeviceQuirks() {
    }

    public static <T> T a(Class<T> quirkClass) {
        return null;
    }
}
