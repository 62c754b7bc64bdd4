/*
 * Handles the Twitter authorization outcome and reports failures through
 * LoginRegistry.loginCallback as a LoginResultEntity with code -1. On success it reads the token
 * and secret from the session and rejects either one when it is null or empty. Otherwise it asks
 * the account service to verify the credentials and hands the lookup to a TwitterUserCallback,
 * which sends the final result. When loginCallback is null, no failure is reported.
 */
package app.login;

import kotlin.Unit;
import com.libgoogle.login.entity.LoginResultEntity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.services.AccountService;

import kotlin.jvm.functions.Function1;

public final class TwitterLoginCallback extends Callback<TwitterSession> {

    @Override
    public final void failure(TwitterException e) {
        if (e != null) {
            e.printStackTrace();
        }
        Function1<? super LoginResultEntity, Unit> callback = LoginRegistry.loginCallback;
        if (callback != null) {
            String message = e != null ? e.getMessage() : null;
            callback.invoke(new LoginResultEntity(-1, message, 4, null, null,
                null, null, null, null, null, null, 2040, null));
        }
    }

    @Override
    public final void success(Result<TwitterSession> result) {
        // The token and secret are read in two separate null-safe walks through result, session
        // and auth token; any missing link leaves that value null.
        String token = null;
        String secret = null;
        if (result != null) {
            TwitterSession session = result.data;
            if (session != null) {
                TwitterAuthToken authToken = session.getAuthToken();
                if (authToken != null) {
                    token = authToken.token;
                }
            }
        }
        if (result != null) {
            TwitterSession session = result.data;
            if (session != null) {
                TwitterAuthToken authToken = session.getAuthToken();
                if (authToken != null) {
                    secret = authToken.secret;
                }
            }
        }
        // The token is checked before the secret, so when both are missing, the reported message
        // is the token message.
        if (token == null || token.length() == 0) {
            Function1<? super LoginResultEntity, Unit> callback = LoginRegistry.loginCallback;
            if (callback != null) {
                LoginResultEntity resultEntity = new LoginResultEntity(-1, "Twitter Login fail, token is null", 4, null, null,
                    null, null, null, null, null, null, 2040, null);
                callback.invoke(resultEntity);
                return;
            }
            return;
        }
        if (secret == null || secret.length() == 0) {
            Function1<? super LoginResultEntity, Unit> callback2 = LoginRegistry.loginCallback;
            if (callback2 != null) {
                LoginResultEntity resultEntity2 = new LoginResultEntity(-1, "Twitter Login fail, secret is null", 4,
                    null, null, null, null, null, null, null, null, 2040, null);
                callback2.invoke(resultEntity2);
                return;
            }
            return;
        } else {
            AccountService accountService = TwitterCore.getInstance().getApiClient().getAccountService();
            TwitterUserCallback userCallback = new TwitterUserCallback(token, secret);
            // The third flag asks for the email address, which TwitterUserCallback copies into the
            // result. The token and secret travel inside the callback object because the verify
            // response carries only a User.
            accountService.verifyCredentials(Boolean.TRUE, Boolean.FALSE, Boolean.TRUE).m(userCallback);
            return;
        }
    }
}
