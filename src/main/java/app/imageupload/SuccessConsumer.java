package app.imageupload;

import callback.ResultCallbackAdapter;

import network.ResultCallback;

import pe.b_2;

public final class SuccessConsumer<T> implements b_2 {
    public final ResultCallback $callback;

    public SuccessConsumer(ResultCallbackAdapter callback) {
        this.$callback = callback;
    }

    /**
     * Passes the value on unchanged. With a null callback the value is dropped.
     */
    @Override
    public final void accept(Object value) {
        ResultCallback callback = this.$callback;
        if (callback != null) {
            callback.onSuccess(value);
        }
    }
}
