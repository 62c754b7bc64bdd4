// Stand-in for Twitter Kit's TwitterAuthToken (Twitter Kit is not served): an OAuth 1 token and secret.
package com.twitter.sdk.android.core;

public final class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
