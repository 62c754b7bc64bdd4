package app.viewmodel;

import app.net.ResultCallback;

import app.rx.Consumer;

public final class SubAbleSuccessConsumer<T> implements Consumer<T>{
    public final ResultCallback callback;

    public SubAbleSuccessConsumer(SubAbleCallback callback){
        this.callback = callback;
    }

    @Override
    public final void accept(T t) {
        ResultCallback<T> callback = this.callback;
        // A null callback drops the result silently; otherwise it is forwarded unchanged.
        if(callback!=null) {
            callback.onSuccess(t);
        }
    }
}
