package account;

/**
 * Hands the request's success to ForgetPasswordCallback.
 */
public final class ForgetPasswordSuccessConsumer<T> extends SuccessForwarder<T> {
    public ForgetPasswordSuccessConsumer(ForgetPasswordCallback callback) {
        super(callback);
    }
}
