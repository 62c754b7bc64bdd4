/*
 * Routes the picture-authority result into MainViewModel.subAbleLiveData: success posts the
 * SubAbleEntity and any error posts null, which observers must treat as a failed query.
 */
package app.viewmodel;

import com.dy.android.monet.main.entity.SubAbleEntity;

import network.ResultCallback;

public final class SubAbleCallback implements ResultCallback<SubAbleEntity> {
    public final MainViewModel viewModel;

    public SubAbleCallback(MainViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(SubAbleEntity t) {
        viewModel.subAbleLiveData.postValue(t);
    }

    @Override
    public final void onError(int errorCode, String msg) {
        viewModel.subAbleLiveData.postValue(null);
    }
}
