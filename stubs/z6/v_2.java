// Stand-in for the Facebook SDK's LoginManager under its R8 name (not served here): f_3.a() = the instance; reads FacebookActivity's answer and sets the current token.
package z6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.Date;
import java.util.Map;

public final class v_2 {
    public static final String h = "LoginManager";
    public static final a_2 f_3 = new a_2();
    private static v_2 instance;

    public final o_2 a = o_2.NATIVE_WITH_FALLBACK;
    public final d_2 b = d_2.FRIENDS;
    public final SharedPreferences c;
    public final String d = "rerequest";
    public final y_2 e = y_2.FACEBOOK;

    private v_2() {
        this.c = a6.u_2.a().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    /** logCompleteLogin: the outcome of a login attempt, to the log. */
    public static void a(Context context, p_2.e_2.a_2 code, Map<String, String> loggingExtras, Exception exception,
            boolean wasLoginActivityTried, p_2.d_2 request) {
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
                callback.onError(new a6.o_2("Unexpected call to LoginManager.onActivityResult"));
            }
            return true;
        }
        a6.a_2 accessToken = new a6.a_2(token, a6.u_2.b(), data.getStringExtra(FacebookActivity.EXTRA_USER_ID),
                new Date(data.getLongExtra(FacebookActivity.EXTRA_EXPIRES, 0L)));
        a6.f.f_3.a().c(accessToken, true);
        c.edit().putBoolean("express_login_allowed", true).apply();
        if (callback != null) {
            callback.onSuccess(new LoginResult(accessToken));
        }
        return true;
    }

    public static final class a_2 {
        public synchronized v_2 a() {
            if (instance == null) {
                instance = new v_2();
            }
            return instance;
        }
    }

    /** LoginLoggerHolder: a.a(context) = the logger. */
    public static final class b_2 {
        public static final b_2 a = new b_2();

        public s_2 a(Context context) {
            return new s_2();
        }
    }
}
