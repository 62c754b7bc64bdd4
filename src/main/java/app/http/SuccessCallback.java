/*
 * RxJava success consumer that forwards each emitted response unchanged to HttpCallback.onSuccess,
 * doing nothing when the callback is null.
 */
package app.http;

import io.reactivex.rxjava3.functions.Consumer;
import http.HttpCallback;

public final class SuccessCallback<T> implements Consumer {
    public final HttpCallback callback;

    public SuccessCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object response) {
        HttpCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
