// Stand-in for Tencent Bugly's CrashReport (crash reporting service, not used here): keeps the settings, reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashReport {
    private static volatile String userId;
    private static volatile String appId;
    private static final Map<String, String> userData = new ConcurrentHashMap<>();

    private CrashReport() {
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void putUserData(Context context, String key, String value) {
        if (key != null && value != null) {
            userData.put(key, value);
        }
    }

    public static String getUserData(Context context, String key) {
        return userData.get(key);
    }

    /** Records the app id; no crash handler is installed and nothing is uploaded. */
    public static void initCrashReport(Context context, String buglyAppId, boolean isDebug, UserStrategy strategy) {
        appId = buglyAppId;
    }

    public static String getAppID() {
        return appId;
    }

    public static final class UserStrategy {
        private String deviceId;
        private String deviceModel;

        public UserStrategy(Context context) {
        }

        public UserStrategy setDeviceID(String id) {
            deviceId = id;
            return this;
        }

        public String getDeviceID() {
            return deviceId;
        }

        public UserStrategy setDeviceModel(String model) {
            deviceModel = model;
            return this;
        }

        public String getDeviceModel() {
            return deviceModel;
        }
    }
}
