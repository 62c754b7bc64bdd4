// Stand-in for the Facebook SDK's LoginManager (not served here): f_3.a() = the instance; reads FacebookActivity's answer and sets the current token.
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
    public static final String h = "LoginManager";
    public static final a_2 f_3 = new a_2();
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
    public static void a(Context context, LoginClient.e_2.a_2 code, Map<String, String> loggingExtras, Exception exception,
            boolean wasLoginActivityTried, LoginClient.d_2 request) {
        Log.w(h, "login " + code + (exception != null ? ": " + exception.getMessage() : ""));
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
        AccessTokenManager.f_3.a().c(accessToken, true);
        c.edit().putBoolean("express_login_allowed", true).apply();
        if (callback != null) {
            callback.onSuccess(new LoginResult(accessToken));
        }
        return true;
    }

    public static final class a_2 {
        public synchronized LoginManager a() {
            if (instance == null) {
                instance = new LoginManager();
            }
            return instance;
        }
    }

    /** LoginLoggerHolder: a.a(context) = the logger. */
    public static final class b_2 {
        public static final b_2 a = new b_2();

        public LoginLogger a(Context context) {
            return new LoginLogger();
        }
    }
}
