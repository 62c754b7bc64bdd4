// Stand-in for the Facebook SDK's CodeChallengeMethod (not served here).
package com.facebook.login;

public enum CodeChallengeMethod {
    S256, PLAIN
}
