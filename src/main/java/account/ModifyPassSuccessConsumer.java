package account;

/**
 * Hands the request's success to ModifyPassCallback.
 */
public final class ModifyPassSuccessConsumer<T> extends SuccessForwarder<T> {
    public ModifyPassSuccessConsumer(ModifyPassCallback callback) {
        super(callback);
    }
}
