package pay;

import account.ErrorForwarder;

import subscribe.SubsOrderCallback;

/**
 * Hands a failed order request on to the order callback: the server's code, or -1 when no answer
 * came.
 */
public final class SubsErrorConsumer<T> extends ErrorForwarder<T> {
    public SubsErrorConsumer(SubsOrderCallback callback) {
        super(callback);
    }
}
