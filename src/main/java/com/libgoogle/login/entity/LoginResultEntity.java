/*
 * Holds the outcome of one sign-in attempt as final fields that only the constructor sets and the
 * getters read. toString prints just the code, message, type, third-party id, email and login
 * name. The token, code, secret, avatar and password therefore never appear in its output or in
 * logs built from it.
 */
package com.libgoogle.login.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a sign-in provider hands back to the login page: 0 success, 1 cancelled, -1 failed. The
 * login type is 1 Facebook, 2 Google, 3 email, 4 Twitter.
 */
public final class LoginResultEntity {
    private final int resultCode;
    private final String resultMsg;
    private final int loginType;
    private final String third_token;
    private final String third_id;
    private final String thirdCode;
    private final String thirdSecret;
    private final String email;
    private final String loginname;
    private final String avatar;
    private final String password;

    /**
     * Callers pass a mask and a marker like Kotlin's default-argument constructor; every value left
     * out is passed as null, so both are ignored here.
     */
    public LoginResultEntity(int resultCode, String resultMsg, int loginType, String third_token, String third_id,
            String thirdCode, String thirdSecret, String email, String loginname, String avatar, String password,
            int mask, DefaultConstructorMarker marker) {
        // No value is checked or trimmed, so a null message, email or token reaches its getter
        // unchanged, and callers must check for null themselves.
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.loginType = loginType;
        this.third_token = third_token;
        this.third_id = third_id;
        this.thirdCode = thirdCode;
        this.thirdSecret = thirdSecret;
        this.email = email;
        this.loginname = loginname;
        this.avatar = avatar;
        this.password = password;
    }

    public final int getResultCode() {
        return resultCode;
    }

    public final String getResultMsg() {
        return resultMsg;
    }

    public final int getLoginType() {
        return loginType;
    }

    public final String getThird_token() {
        return third_token;
    }

    public final String getThird_id() {
        return third_id;
    }

    public final String getThirdCode() {
        return thirdCode;
    }

    public final String getThirdSecret() {
        return thirdSecret;
    }

    public final String getEmail() {
        return email;
    }

    public final String getLoginname() {
        return loginname;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getPassword() {
        return password;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as the word null, for example resultMsg=null.
        // Any field added later stays out of this string until it is added here, which keeps
        // secret values out by default.
        return "LoginResultEntity(resultCode=" + resultCode + ", resultMsg=" + resultMsg + ", loginType=" + loginType
                + ", third_id=" + third_id + ", email=" + email + ", loginname=" + loginname + ")";
    }
}
