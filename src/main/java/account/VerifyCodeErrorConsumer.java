package account;

/**
 * Hands the request's error to VerifyCodeCallback.
 */
public final class VerifyCodeErrorConsumer<T> extends ErrorForwarder<T> {
    public VerifyCodeErrorConsumer(VerifyCodeCallback callback) {
        super(callback);
    }
}
