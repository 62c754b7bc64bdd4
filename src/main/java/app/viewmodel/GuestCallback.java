/*
 * Routes the outcome of the guest initialization request into MainViewModel.guestLiveData: a
 * success posts the returned entity and any error posts null, which observers must treat as a
 * failed request.
 */
package app.viewmodel;

import com.dy.android.monet.main.entity.GuestEntity;

import network.ResultCallback;

/**
 * DES: 游客初始化请求结果统一回调
 */
public final class GuestCallback implements ResultCallback<GuestEntity> {
    public final MainViewModel viewModel;

    public GuestCallback(MainViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(GuestEntity t) {
        viewModel.guestLiveData.postValue(t);
    }

    @Override
    public final void onError(int errorCode, String msg) {
        viewModel.guestLiveData.postValue(null);
    }
}
