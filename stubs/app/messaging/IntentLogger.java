// Stand-in for Firebase messaging's MessagingAnalytics (not served here): logs a handled message intent.
package app.messaging;

import android.content.Intent;
import android.util.Log;

public final class IntentLogger {
    private IntentLogger() {
    }

    public static void log(Intent intent) {
        Log.d("FirebaseMessaging", "message handled: " + intent);
    }
}
