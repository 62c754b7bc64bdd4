// Stand-in for CameraX's Logger under a made-up name (CameraX is not served here): error = Log.e.
package camera;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
