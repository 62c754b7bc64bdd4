/*
 * Forwards each successful guest initialization value from the Rx stream to the wrapped callback's
 * onSuccess, which posts it to guestLiveData; a null callback drops the value.
 */
package app.viewmodel;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * DES: 游客初始化请求成功的回调
 */
public final class GuestSuccessConsumer<T> implements Consumer<T> {
    public final ResultCallback callback;

    public GuestSuccessConsumer(GuestCallback callback){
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
