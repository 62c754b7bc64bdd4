/*
 * Rx success consumer that passes each emitted value straight to the callback's onSuccess and
 * ignores it when no callback was given.
 */
package app.pay;

import a8.RequestCallback;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class SuccessCallbackAdapter<T> implements Consumer {
    public final ResultCallback callback;

    public SuccessCallbackAdapter(RequestCallback callback) {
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
