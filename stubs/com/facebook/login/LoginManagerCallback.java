// Stand-in for the Facebook SDK's LoginManager callback that its static registry keeps (not served here): sets the token without telling anyone.
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public final class LoginManagerCallback implements CallbackManagerImpl.Callback {
    public final LoginManager loginManager;

    public LoginManagerCallback(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, null);
    }
}
