/*
 * Rx success handler that hands the parsed gallery response unchanged to
 * GalleryCallback.onSuccess, and is skipped when the callback is null.
 */
package profile;

import androidx.annotation.Nullable;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 将请求结果回调给 ResultCallback
 */
public final class GallerySuccessConsumer<T> implements Consumer {

    @Nullable
    public final ResultCallback callback;

    public GallerySuccessConsumer(GalleryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
