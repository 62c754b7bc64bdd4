// Stand-in for the Facebook SDK's LoginManager (not served here): reads FacebookActivity's answer and sets the current token.
package com.facebook.login;

import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.FacebookException;
import com.facebook.AccessToken;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;

import java.util.Date;
import java.util.Map;

public final class LoginManager {
    public static final String TAG = "LoginManager";
    public static final Companion Companion = new Companion();
    private static LoginManager instance;

    public final LoginBehavior a = LoginBehavior.NATIVE_WITH_FALLBACK;
    public final DefaultAudience b = DefaultAudience.FRIENDS;
    public final SharedPreferences c;
    public final String d = "rerequest";
    public final LoginTargetApp e = LoginTargetApp.FACEBOOK;

    private LoginManager() {
        this.c = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    /** logCompleteLogin: the outcome of a login attempt, to the log. */
    public static void logCompleteLogin(Context context, LoginClient.Result.Code code, Map<String, String> loggingExtras, Exception exception,
            boolean wasLoginActivityTried, LoginClient.Request request) {
        // Only the code and the exception's message reach the log here; the SDK sends a
        // login-complete event with the extras through its logger.
        Log.w(TAG, "login " + code + (exception != null ? ": " + exception.getMessage() : ""));
    }

    /** The login activity's answer: cancel, error, or a new current token handed to the callback. */
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            if (callback != null) {
                callback.onCancel();
            }
            return true;
        }
        String token = data != null ? data.getStringExtra(FacebookActivity.EXTRA_TOKEN) : null;
        if (resultCode != Activity.RESULT_OK || token == null) {
            if (callback != null) {
                callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
            }
            return true;
        }
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), data.getStringExtra(FacebookActivity.EXTRA_USER_ID),
                new Date(data.getLongExtra(FacebookActivity.EXTRA_EXPIRES, 0L)));
        AccessTokenManager.Companion.getInstance().setCurrentAccessToken(accessToken, true);
        c.edit().putBoolean("express_login_allowed", true).apply();
        if (callback != null) {
            callback.onSuccess(new LoginResult(accessToken));
        }
        return true;
    }

    public static final class Companion {
        public synchronized LoginManager getInstance() {
            if (instance == null) {
                instance = new LoginManager();
            }
            return instance;
        }
    }

    /** The login logger for a context. */
    public static final class LoginLoggerHolder {
        public static final LoginLoggerHolder INSTANCE = new LoginLoggerHolder();

        public LoginLogger getLogger(Context context) {
            // A new logger for every call, whatever the context; the SDK keeps one and reuses it.
            return new LoginLogger();
        }
    }
}
