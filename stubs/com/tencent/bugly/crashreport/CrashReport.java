// Stand-in for Tencent Bugly's CrashReport (crash reporting service, not used here): takes the settings, keeps and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void setUserId(Context context, String id) {
    }

    public static void putUserData(Context context, String key, String value) {
    }

    /** No crash handler is installed and nothing is uploaded. */
    public static void initCrashReport(Context context, String buglyAppId, boolean isDebug, UserStrategy strategy) {
    }

    public static final class UserStrategy {
        public UserStrategy(Context context) {
        }

        public UserStrategy setDeviceID(String id) {
            return this;
        }

        public UserStrategy setDeviceModel(String model) {
            return this;
        }
    }
}
