/*
 * Routes a new-image-count result into MainViewModel.newImgCountLiveData: success posts the entity
 * and any error posts null, so observers must read null as a failed request.
 */
package app.viewmodel;

import com.dy.android.monet.main.entity.NewImgCountEntity;

import network.ResultCallback;

public final class NewImgCountCallback implements ResultCallback<NewImgCountEntity> {
    public final MainViewModel viewModel;

    public NewImgCountCallback(MainViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(NewImgCountEntity t) {
        viewModel.newImgCountLiveData.postValue(t);
    }

    @Override
    public final void onError(int errorCode, String msg) {
        viewModel.newImgCountLiveData.postValue(null);
    }
}
