// Stand-in for the Facebook SDK's session tracker (not served here): remembers only that it was started.
package sessions;

public final class SessionTracker {
    public static final SessionTracker INSTANCE = new SessionTracker();
    public static boolean enabled;
    public boolean started;

    public void start() {
        started = true;
    }
}
