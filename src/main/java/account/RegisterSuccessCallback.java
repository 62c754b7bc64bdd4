package account;

/**
 * Hands the request's success to RegisterResultCallback.
 */
public final class RegisterSuccessCallback<T> extends SuccessForwarder<T> {
    public RegisterSuccessCallback(RegisterResultCallback callback) {
        super(callback);
    }
}
