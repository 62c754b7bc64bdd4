// Stand-in for Google Play services' sign-in intent helper (not usable here).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntents {
    /** The sign-in logger. */
    public static final Logger LOGGER = new Logger();

    private SignInIntents() {
    }

    /** The intent of the sign-in activity for these options. */
    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setClass(context, SignInHubActivity.class)
                .putExtra("config.serverClientId", options.g);
    }

    public static final class Logger {

        public void a(String message, Object... args) {
            Log.d("GoogleSignInCommon", String.format(message, args));
        }
    }
}
