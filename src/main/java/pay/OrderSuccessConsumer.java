package pay;

import account.SuccessForwarder;

import purchase.InAppOrderCallback;

/**
 * Hands the app server's order on to the order callback.
 */
public final class OrderSuccessConsumer<T> extends SuccessForwarder<T> {
    public OrderSuccessConsumer(InAppOrderCallback callback) {
        super(callback);
    }
}
