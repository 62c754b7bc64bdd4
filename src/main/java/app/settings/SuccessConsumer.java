/*
 * RxJava success consumer that passes each emitted value to its DeleteAccountCallback, which casts
 * it to String; a null callback drops it.
 */
package app.settings;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class SuccessConsumer<T> implements Consumer {
    public final ResultCallback callback;

    public SuccessConsumer(DeleteAccountCallback loginCallback) {
        callback = loginCallback;
    }

    @Override
    public final void accept(Object t) {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(t);
        }
    }
}
