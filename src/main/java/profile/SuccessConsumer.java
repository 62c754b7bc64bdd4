/*
 * Rx success handler that forwards the response to a ProfileInfoCallback's onSuccess, and does
 * nothing when the callback is null.
 */
package profile;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 将请求结果回调给 ResultCallback
 */
public final class SuccessConsumer<T> implements Consumer {

    public final ResultCallback callback;

    public SuccessConsumer(ProfileInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
