package account;

/**
 * Hands the request's success to RegisterResultCallback.
 */
public final class RegisterSuccessConsumer<T> extends SuccessForwarder<T> {
    public RegisterSuccessConsumer(RegisterResultCallback callback) {
        super(callback);
    }
}
