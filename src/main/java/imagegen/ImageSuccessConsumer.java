/*
 * Success handler for the generate request: the parsed response goes straight to the callback's
 * onSuccess, which for ImageResultCallback posts it to imageResult.
 */
package imagegen;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class ImageSuccessConsumer<T> implements Consumer {
    public final ResultCallback callback;

    public ImageSuccessConsumer(ImageResultCallback imageResultCallback) {
        this.callback = imageResultCallback;
    }

    @Override
    public final void accept(Object result) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onSuccess(result);
        }
    }
}
