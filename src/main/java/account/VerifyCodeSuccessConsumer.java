package account;

/**
 * Hands the request's success to VerifyCodeCallback.
 */
public final class VerifyCodeSuccessConsumer<T> extends SuccessForwarder<T> {
    public VerifyCodeSuccessConsumer(VerifyCodeCallback callback) {
        super(callback);
    }
}
