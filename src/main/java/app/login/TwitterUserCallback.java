/*
 * Turns the verified Twitter user into the final login result for LoginRegistry.loginCallback,
 * adding the token and secret kept from the authorization step. A user with a nonzero id gives a
 * code 0 entity with id, email, name and HTTPS avatar, while an id of 0 gives code -1 with "can
 * not get id".
 */
package app.login;

import kotlin.Unit;
import com.libgoogle.login.entity.LoginResultEntity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;

import kotlin.jvm.functions.Function1;

public final class TwitterUserCallback extends Callback<User> {
    public final String token;
    public final String secret;

    public TwitterUserCallback(String token, String secret) {
        super();
        this.token = token;
        this.secret = secret;
    }

    @Override
    public final void success(Result<User> result) {
        Function1<? super LoginResultEntity, Unit> callback = LoginRegistry.loginCallback;
        User user = result != null ? result.data : null;
        String token = this.token;
        String secret = this.secret;
        // When the result or its user is null, or when no callback is set, nothing is reported, so
        // the login page gets no answer.
        if (callback != null && user != null) {
            LoginResultEntity entity;
            if (user.id != 0L) {
                String id = user.idStr;
                String email = user.email;
                // The token goes in the fourth argument and the secret in the seventh, with the
                // string form of the id between them.
                entity = new LoginResultEntity(0, "twitter login success", 4, token, id, null, secret, email,
                        user.name, user.profileImageUrlHttps, null, 1056, null);
            } else {
                if (callback == null) {
                    return;
                }
                entity = new LoginResultEntity(-1, "can not get id", 4, null, null, null, null, null, null, null, null,
                        2040, null);
            }
            callback.invoke(entity);
        }
    }

    @Override
    public final void failure(TwitterException e) {
        if (e != null) {
            e.printStackTrace();
        }
        Function1<? super LoginResultEntity, Unit> callback = LoginRegistry.loginCallback;
        if (callback != null) {
            callback.invoke(new LoginResultEntity(-1, e != null ? e.getMessage() : null, 4, null, null, null, null, null, null, null, null, 2040, null));
        }
    }
}
