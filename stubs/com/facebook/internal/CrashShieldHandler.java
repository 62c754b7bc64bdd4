// Stand-in for the Facebook SDK's CrashShieldHandler (not served here): b = isObjectCrashing, a = handleThrowable; hands on to shield.ErrorReporter.
package com.facebook.internal;

import shield.ErrorReporter;

public final class CrashShieldHandler {
    private CrashShieldHandler() {
    }

    public static boolean b(Object owner) {
        return ErrorReporter.isCrashing(owner);
    }

    public static void a(Object owner, Throwable e) {
        ErrorReporter.handleThrowable(owner, e);
    }
}
