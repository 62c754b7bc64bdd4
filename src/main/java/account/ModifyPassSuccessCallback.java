package account;

/**
 * Hands the request's success to ModifyPassCallback.
 */
public final class ModifyPassSuccessCallback<T> extends SuccessForwarder<T> {
    public ModifyPassSuccessCallback(ModifyPassCallback callback) {
        super(callback);
    }
}
