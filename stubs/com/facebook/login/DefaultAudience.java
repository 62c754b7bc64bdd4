// Stand-in for the Facebook SDK's DefaultAudience (not served here).
package com.facebook.login;

public enum DefaultAudience {
    NONE, ONLY_ME, FRIENDS, EVERYONE
}
