// Stand-in for the Facebook SDK's CrashShieldHandler (not served here): hands on to shield.ErrorReporter.
package com.facebook.internal;

import shield.ErrorReporter;

public final class CrashShieldHandler {
    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object owner) {
        return ErrorReporter.isCrashing(owner);
    }

    public static void handleThrowable(Object owner, Throwable e) {
        ErrorReporter.handleThrowable(owner, e);
    }
}
