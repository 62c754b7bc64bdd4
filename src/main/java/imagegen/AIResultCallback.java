/*
 * Receives the outcome of the image-to-image result request and publishes it on the view model's
 * aiResult LiveData: the fetched entity on success, null on any failure.
 */
package imagegen;

import com.dy.android.monet.image2image.entity.AIResultEntity;

import network.ResultCallback;

public final class AIResultCallback implements ResultCallback {
    public final Image2ImageViewModel imageViewModel;

    public AIResultCallback(Image2ImageViewModel image2ImageViewModel) {
        this.imageViewModel = image2ImageViewModel;
    }

    @Override // network.ResultCallback
    public final void onFailure(int code, String message) {
        // The code and message are ignored, so observers see only null.
        this.imageViewModel.aiResult.postValue(null);
    }

    @Override // network.ResultCallback
    public final void onSuccess(Object result) {
        AIResultEntity aiResultEntity = (AIResultEntity) result;
        this.imageViewModel.aiResult.postValue(aiResultEntity);
    }
}
