// Stand-in for the Facebook SDK's CrashShieldHandler under its R8 name (not served here): b = isObjectCrashing, a = handleThrowable; hands on to shield.ErrorReporter.
package u6;

import shield.ErrorReporter;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object owner) {
        return ErrorReporter.isCrashing(owner);
    }

    public static void a(Object owner, Throwable e) {
        ErrorReporter.handleThrowable(owner, e);
    }
}
