// Stand-in for the Facebook SDK's CrashShieldHandler under a made-up name (not served here): hands on to shield.ErrorReporter.
package monitoring;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static boolean isDisabled(Object owner) {
        return shield.ErrorReporter.isCrashing(owner);
    }

    public static void report(Object owner, Throwable e) {
        shield.ErrorReporter.handleThrowable(owner, e);
    }
}
