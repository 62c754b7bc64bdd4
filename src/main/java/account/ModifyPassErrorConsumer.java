package account;

/**
 * Hands the request's error to ModifyPassCallback.
 */
public final class ModifyPassErrorConsumer<T> extends ErrorForwarder<T> {
    public ModifyPassErrorConsumer(ModifyPassCallback callback) {
        super(callback);
    }
}
