// Stand-in for the callback the Facebook SDK's LoginManager.registerCallback adds to the CallbackManager: hands the login activity's answer to the manager.
package auth;

import com.facebook.login.LoginManager;
import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public final class LoginCallbackHolder implements CallbackManagerImpl.Callback {
    public final LoginManager session;
    public final FacebookCallback<LoginResult> callback;

    public LoginCallbackHolder(LoginManager session, FacebookCallback<LoginResult> callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return session.onActivityResult(resultCode, data, callback);
    }
}
