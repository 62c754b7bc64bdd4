// Stand-in for Firebase datatransport's SynchronizationException (not served here): the store lock could not be taken.
package sync;

public final class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
