// Stand-in for the Facebook SDK's FacebookSdk (not served here): the app context, the app id and the SDK executor (sdk.ExecutorHolder's).
package com.facebook;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.Executor;

import sdk.ExecutorHolder;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        return Utils.getApp();
    }

    /** The app's Facebook id; the app declares none, so the stand-in has its own. */
    public static String getApplicationId() {
        return "facebook-app-id-placeholder";
    }

    public static Executor getExecutor() {
        return ExecutorHolder.getExecutor();
    }
}
