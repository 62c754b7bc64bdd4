package pay;

import account.ErrorForwarder;

import purchase.InAppOrderCallback;

/**
 * Hands a failed order request on to the order callback: the server's code, or -1 when no answer
 * came.
 */
public final class OrderErrorConsumer<T> extends ErrorForwarder<T> {
    public OrderErrorConsumer(InAppOrderCallback callback) {
        super(callback);
    }
}
