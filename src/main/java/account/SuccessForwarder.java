/*
 * Adapts an RxJava success consumer to a ResultCallback, passing each emitted value to onSuccess
 * as it is; errors go through ErrorForwarder instead.
 */
package account;

import io.reactivex.rxjava3.functions.Consumer;

import network.ResultCallback;

/**
 * Hands a request's answer to its callback.
 */
public class SuccessForwarder<T> implements Consumer<T> {
    public final ResultCallback<Object> callback;

    public SuccessForwarder(ResultCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(T t) {
        callback.onSuccess(t);
    }
}
