/*
 * RxJava success handler that forwards the parsed response unchanged to the callback's onSuccess;
 * with no callback the value is silently dropped.
 */
package imagegen;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class AIResultSuccessConsumer<T> implements Consumer {
    public final ResultCallback callback;

    public AIResultSuccessConsumer(AIResultCallback aiResultCallback) {
        this.callback = aiResultCallback;
    }

    @Override
    public final void accept(Object result) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onSuccess(result);
        }
    }
}
