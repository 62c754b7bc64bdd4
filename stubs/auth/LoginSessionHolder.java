// Stand-in for the Facebook SDK's LoginManager under a made-up name (LoginManager is the same class): instance.getSession() = getInstance().
package auth;

import com.facebook.login.LoginManager;
import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public final class LoginSessionHolder {
    public static final LoginSessionHolder instance = new LoginSessionHolder();

    private LoginSessionHolder() {
    }

    public LoginSessionHolder getSession() {
        return this;
    }

    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        return LoginManager.Companion.getInstance().onActivityResult(resultCode, data, callback);
    }
}
