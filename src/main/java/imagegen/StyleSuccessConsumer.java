/*
 * Success handler for the style-list request that passes the parsed list to the callback's
 * onSuccess, or drops it when there is no callback.
 */
package imagegen;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class StyleSuccessConsumer<T> implements Consumer {
    public final ResultCallback callback;

    public StyleSuccessConsumer(StyleListCallback styleListCallback) {
        this.callback = styleListCallback;
    }

    @Override
    public final void accept(Object result) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onSuccess(result);
        }
    }
}
