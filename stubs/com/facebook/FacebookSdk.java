// Stand-in for the Facebook SDK's FacebookSdk (not served here): a = the instance, a() = the app context, b() = the app id, c() = the SDK executor (sdk.ExecutorHolder's).
package com.facebook;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.Executor;

import sdk.ExecutorHolder;

public final class FacebookSdk {
    public static final FacebookSdk a = new FacebookSdk();

    private FacebookSdk() {
    }

    public static Context a() {
        return Utils.getApp();
    }

    /** The app's Facebook id; the app declares none, so the stand-in has its own. */
    public static String b() {
        return "facebook-app-id-placeholder";
    }

    public static Executor c() {
        return ExecutorHolder.getExecutor();
    }
}
