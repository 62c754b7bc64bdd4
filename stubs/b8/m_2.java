// Stand-in for Google Play services' sign-in intent helper under its R8 name (not usable here).
package b8;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class m_2 {
    /** The sign-in logger. */
    public static final Logger a = new Logger();

    private m_2() {
    }

    /** The intent of the sign-in activity for these options. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setClass(context, SignInHubActivity.class)
                .putExtra("config.serverClientId", options.g);
    }

    public static final class Logger {

        public void a(String message, Object... args) {
            Log.d("GoogleSignInCommon", String.format(message, args));
        }
    }
}
