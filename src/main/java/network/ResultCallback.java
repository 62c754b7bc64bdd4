package network;

/**
 * Result of one request to the app's server: the parsed entity, or the server's code and message
 * (-1 when no answer came). Callers implement onError or onFailure, the two names of one callback.
 */
public interface ResultCallback<T> {
    void onSuccess(T t);

    default void onError(int errorCode, String msg) {
        onFailure(errorCode, msg);
    }

    default void onFailure(int errorCode, String msg) {
        onError(errorCode, msg);
    }
}
