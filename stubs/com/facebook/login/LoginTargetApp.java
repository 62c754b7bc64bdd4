// Stand-in for the Facebook SDK's LoginTargetApp (not served here): a = its name.
package com.facebook.login;

public enum LoginTargetApp {
    FACEBOOK("facebook"), INSTAGRAM("instagram");

    public final String a;

    LoginTargetApp(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
