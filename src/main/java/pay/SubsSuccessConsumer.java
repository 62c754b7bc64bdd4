package pay;

import account.SuccessForwarder;

import subscribe.SubsOrderCallback;

/**
 * Hands the app server's order on to the order callback.
 */
public final class SubsSuccessConsumer<T> extends SuccessForwarder<T> {
    public SubsSuccessConsumer(SubsOrderCallback callback) {
        super(callback);
    }
}
