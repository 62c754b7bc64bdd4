/*
 * Passes each value it receives unchanged to ResultCallback.onSuccess, and does nothing when the
 * callback given to the constructor is null.
 */
package app.imageupload;

import callback.UploadBatchCallback;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class SuccessConsumer<T> implements Consumer {
    public final ResultCallback $callback;

    public SuccessConsumer(UploadBatchCallback callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(Object value) {
        ResultCallback callback = this.$callback;
        if (callback != null) {
            callback.onSuccess(value);
        }
    }
}
