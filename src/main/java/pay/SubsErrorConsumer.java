package pay;

import api.ApiException;

import io.reactivex.rxjava3.functions.Consumer;

import subscribe.SubsOrderCallback;

/**
 * Hands a failed order request on to the order callback: the server's code, or -1 when no answer
 * came.
 */
public final class SubsErrorConsumer<T> implements Consumer<Throwable> {
    public final SubsOrderCallback callback;

    public SubsErrorConsumer(SubsOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable error) {
        int code = -1;
        if (error instanceof ApiException) {
            try {
                code = Integer.parseInt(((ApiException) error).errorCode);
            } catch (NumberFormatException e) {
                code = -1;
            }
        }
        callback.onError(code, String.valueOf(error.getMessage()));
    }
}
