// Stand-in for CameraX's Logger under a made-up name (CameraX is not served here): log = Log.e.
package app.capture;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
