/*
 * Hands each emitted picture-authority result to SubAbleCallback.onSuccess, which posts it to
 * subAbleLiveData; nothing happens when the callback field is null.
 */
package app.viewmodel;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class SubAbleSuccessConsumer<T> implements Consumer<T>{
    public final ResultCallback callback;

    public SubAbleSuccessConsumer(SubAbleCallback callback){
        this.callback = callback;
    }

    @Override
    public final void accept(T t) {
        ResultCallback<T> callback = this.callback;
        if(callback!=null) {
            callback.onSuccess(t);
        }
    }
}
