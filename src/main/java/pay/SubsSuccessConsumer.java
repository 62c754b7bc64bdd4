package pay;

import io.reactivex.rxjava3.functions.Consumer;

import subscribe.SubsOrderCallback;

/**
 * Hands the app server's order on to the order callback.
 */
public final class SubsSuccessConsumer<T> implements Consumer<T> {
    public final SubsOrderCallback callback;

    public SubsSuccessConsumer(SubsOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(T result) {
        callback.onSuccess(result);
    }
}
