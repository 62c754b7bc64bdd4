package account;

/**
 * Hands the request's error to RegisterResultCallback.
 */
public final class RegisterErrorConsumer<T> extends ErrorForwarder<T> {
    public RegisterErrorConsumer(RegisterResultCallback callback) {
        super(callback);
    }
}
