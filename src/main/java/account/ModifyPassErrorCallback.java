package account;

/**
 * Hands the request's error to ModifyPassCallback.
 */
public final class ModifyPassErrorCallback<T> extends ErrorForwarder<T> {
    public ModifyPassErrorCallback(ModifyPassCallback callback) {
        super(callback);
    }
}
