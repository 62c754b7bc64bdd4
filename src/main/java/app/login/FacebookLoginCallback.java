/*
 * Turns the Facebook SDK's login outcome into the app's Function1 callback, which always receives
 * one LoginResultEntity. Cancel and error call back directly. Success first hands the token and
 * the callback to GraphRequestCallback, which handles the /me reply.
 */
package app.login;

import com.facebook.GraphRequest;
import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.facebook.AccessToken;
import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.libgoogle.login.entity.LoginResultEntity;

import kotlin.jvm.functions.Function1;

/**
 * Facebook login outcome. A new token first fetches the user's /me fields; a cancel reports code 1
 * and an error code -1, both as login type 1.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final Function1 callback;

    public FacebookLoginCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        AccessToken token = result.accessToken;
        Bundle bundle = new Bundle();
        // Limits the /me reply to these fields: picture, name, id, email and permissions.
        bundle.putString("fields", "picture,name,id,email,permissions");
        new GraphRequest(token, "/me", bundle, HttpMethod.GET, new GraphRequestCallback(token, token.i, callback), 32).d();
    }

    @Override
    public final void onCancel() {
        callback.invoke(new LoginResultEntity(1, "facebook login cancel", 1, null, null, null, null, null, null, null, null, 2040, null));
    }

    @Override
    public final void onError(FacebookException error) {
        // The exception's message becomes the result text, and it may be null.
        callback.invoke(new LoginResultEntity(-1, error.getMessage(), 1, null, null, null, null, null, null, null, null, 2040, null));
    }
}
