// Stand-in for the Facebook SDK's AccessToken (not served here): a = expires, e = token, h = app id, i = user id; Companion = the current token.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    public final Date a;
    public final String e;
    public final String h;
    public final String i;

    public AccessToken(String token, String applicationId, String userId, Date expires) {
        this.e = token;
        this.h = applicationId;
        this.i = userId;
        this.a = expires;
    }

    public boolean isExpired() {
        return new Date().after(a);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The current token, or null. */
        public static AccessToken getCurrentAccessToken() {
            return AccessTokenManager.Companion.getInstance().a;
        }

        /** Whether a current token exists and has not expired. */
        public static boolean isCurrentAccessTokenActive() {
            AccessToken token = getCurrentAccessToken();
            return token != null && !token.isExpired();
        }
    }
}
