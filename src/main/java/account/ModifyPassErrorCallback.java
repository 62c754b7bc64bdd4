package account;

/**
 * Hands the request's error to ModifyPassRequest.
 */
public final class ModifyPassErrorCallback<T> extends ErrorForwarder<T> {
    public ModifyPassErrorCallback(ModifyPassRequest callback) {
        super(callback);
    }
}
