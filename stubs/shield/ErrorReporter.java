// Stand-in for the Facebook SDK's CrashShieldHandler (not served here): nothing is marked as crashing; errors are printed.
package shield;

public final class ErrorReporter {

    public static boolean isCrashing(Object owner) {
        return false;
    }

    public static void handleThrowable(Object owner, Throwable e) {
        e.printStackTrace();
    }
}
