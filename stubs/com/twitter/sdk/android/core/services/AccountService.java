// Stand-in for Twitter Kit's AccountService (Twitter Kit is not served): verifyCredentials answers with the local session's user.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

public final class AccountService {
    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    public UserCall verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new UserCall(session, Boolean.TRUE.equals(includeEmail));
    }

    /** Retrofit's Call for the user; m is its enqueue, answering on the main thread. */
    public static final class UserCall {
        private final TwitterSession session;
        private final boolean includeEmail;

        UserCall(TwitterSession session, boolean includeEmail) {
            this.session = session;
            this.includeEmail = includeEmail;
        }

        public void m(Callback<User> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (session == null) {
                    callback.failure(new TwitterException("Not logged in"));
                    return;
                }
                // No request is sent: the user comes from the local session, with a made-up
                // address when email is asked for and a null image URL, where Twitter Kit fetches
                // both from the server.
                String email = includeEmail ? session.getUserName() + "@twitter.local" : null;
                callback.success(new Result<>(new User(session.getUserId(), email, session.getUserName(), null)));
            });
        }
    }
}
