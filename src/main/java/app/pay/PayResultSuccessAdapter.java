/*
 * Rx success consumer that forwards each emitted value unchanged to the callback's onSuccess; with
 * a null callback the value is dropped silently.
 */
package app.pay;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

import y6.PayResultCallback;

public final class PayResultSuccessAdapter<T> implements Consumer {
    public final ResultCallback callback;

    public PayResultSuccessAdapter(PayResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(t);
        }
    }
}
