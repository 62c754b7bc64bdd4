// Stand-in for Twitter Kit's TwitterCore (Twitter Kit is not served): the session and the API client.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public final class TwitterCore {
    private static final TwitterCore instance = new TwitterCore();

    private volatile TwitterSession activeSession;

    public static TwitterCore getInstance() {
        Twitter.getConfig();
        return instance;
    }

    public TwitterSession getActiveSession() {
        return activeSession;
    }

    void setActiveSession(TwitterSession session) {
        activeSession = session;
    }

    public TwitterApiClient getApiClient() {
        return new TwitterApiClient(activeSession);
    }

    public static final class TwitterApiClient {
        private final TwitterSession session;

        TwitterApiClient(TwitterSession session) {
            this.session = session;
        }

        public AccountService getAccountService() {
            return new AccountService(session);
        }
    }

    /** Signs in the local stand-in user: no Twitter server is reached. */
    public static TwitterSession signInLocally() {
        TwitterSession session = new TwitterSession(
                new TwitterAuthToken("twitter-local-token", "twitter-local-secret"), 1L, "twitter-local-user");
        getInstance().setActiveSession(session);
        return session;
    }
}
