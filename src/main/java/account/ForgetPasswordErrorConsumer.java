package account;

/**
 * Hands the request's error to ForgetPasswordCallback.
 */
public final class ForgetPasswordErrorConsumer<T> extends ErrorForwarder<T> {
    public ForgetPasswordErrorConsumer(ForgetPasswordCallback callback) {
        super(callback);
    }
}
