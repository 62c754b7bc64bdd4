// Stand-in for the Facebook SDK's LoginLogger (not served here): login events go to the log; c = the SDK version.
package com.facebook.login;

import android.os.Bundle;
import android.util.Log;

public final class LoginLogger {
    public final EventsLogger b = new EventsLogger();
    public final String c = "16.3.0";

    public static final class Companion {
        private Companion() {
        }

        /** The parameters every login event carries. */
        public static Bundle newAuthorizationLoggingBundle(String authId) {
            Bundle bundle = new Bundle();
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
            bundle.putString("0_auth_logger_id", authId);
            return bundle;
        }
    }

    /** InternalAppEventsLogger: a = logEventImplicitly. */
    public static final class EventsLogger {
        public void a(Bundle params, String eventName) {
            Log.d("LoginLogger", eventName + " " + params);
        }
    }
}
