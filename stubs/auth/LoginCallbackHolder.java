// Stand-in for the callback the Facebook SDK's LoginManager.registerCallback adds to the CallbackManager: hands the login activity's answer to the manager.
package auth;

import android.content.Intent;

import callbacks.CallbackRegistry;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public final class LoginCallbackHolder implements CallbackRegistry.Callback {
    public final LoginSessionHolder session;
    public final FacebookCallback<LoginResult> callback;

    public LoginCallbackHolder(LoginSessionHolder session, FacebookCallback<LoginResult> callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return session.onActivityResult(resultCode, data, callback);
    }
}
