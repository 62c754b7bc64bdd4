// Stand-in for the Facebook SDK's AccessTokenManager (not served here): the current token (a).
package com.facebook;


public final class AccessTokenManager {
    public static final Companion Companion = new Companion();
    private static final AccessTokenManager INSTANCE = new AccessTokenManager();

    public volatile AccessToken a;

    private AccessTokenManager() {
    }

    public void setCurrentAccessToken(AccessToken token, boolean save) {
        this.a = token;
    }

    public static final class Companion {
        public AccessTokenManager getInstance() {
            return INSTANCE;
        }
    }
}
