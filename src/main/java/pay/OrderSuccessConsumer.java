package pay;

import io.reactivex.rxjava3.functions.Consumer;

import purchase.InAppOrderCallback;

/**
 * Hands the app server's order on to the order callback.
 */
public final class OrderSuccessConsumer<T> implements Consumer<T> {
    public final InAppOrderCallback callback;

    public OrderSuccessConsumer(InAppOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(T result) {
        callback.onSuccess(result);
    }
}
