// Stand-in for Firebase datatransport's SynchronizationGuard (not served here): runs an action under the store lock.
package sync;

public interface ResponseListener {
    Object runGuarded(Action action);

    /** CriticalSection. */
    interface Action {
        Object perform();
    }
}
