package account;

/**
 * Hands the request's error to RegisterResultCallback.
 */
public final class RegisterErrorCallback<T> extends ErrorForwarder<T> {
    public RegisterErrorCallback(RegisterResultCallback callback) {
        super(callback);
    }
}
