package account;

/**
 * Hands the request's success to ModifyPassRequest.
 */
public final class ModifyPassSuccessCallback<T> extends SuccessForwarder<T> {
    public ModifyPassSuccessCallback(ModifyPassRequest callback) {
        super(callback);
    }
}
