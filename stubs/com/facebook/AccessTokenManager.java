// Stand-in for the Facebook SDK's AccessTokenManager (not served here): f_3.a() = the instance, c(token, save) = setCurrentAccessToken.
package com.facebook;


public final class AccessTokenManager {
    public static final a_2 f_3 = new a_2();
    private static final AccessTokenManager INSTANCE = new AccessTokenManager();

    public volatile AccessToken a;

    private AccessTokenManager() {
    }

    public void c(AccessToken token, boolean save) {
        this.a = token;
    }

    public static final class a_2 {
        public AccessTokenManager a() {
            return INSTANCE;
        }
    }
}
