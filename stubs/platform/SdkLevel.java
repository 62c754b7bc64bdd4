// Stand-in for Play services' PlatformVersion (not served here): isNewPlatform = Android O or later.
package platform;

import android.os.Build;

public final class SdkLevel {
    private SdkLevel() {
    }

    public static boolean isNewPlatform() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
