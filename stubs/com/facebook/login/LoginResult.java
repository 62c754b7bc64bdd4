// Stand-in for the Facebook SDK's LoginResult (not served here): the new access token.
package com.facebook.login;

import a6.a_2;

public final class LoginResult {
    public final a_2 accessToken;

    public LoginResult(a_2 accessToken) {
        this.accessToken = accessToken;
    }
}
