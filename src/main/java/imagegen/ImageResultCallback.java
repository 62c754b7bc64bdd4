package imagegen;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.image2image.entity.ImageResultEntity;

import network.ResultCallback;

public final class ImageResultCallback implements ResultCallback {
    public final Image2ImageViewModel imageViewModel;

    public ImageResultCallback(Image2ImageViewModel image2ImageViewModel) {
        this.imageViewModel = image2ImageViewModel;
    }

    @Override // network.ResultCallback
    public final void onFailure(int code, String message) {
        // Only a non-empty message goes to ToastUtils.showShort. The error consumers turn a null message
        // into "null", so that text also passes this check.
        if (message.length() != 0) {
            ToastUtils.showShort(message);
        }
        // Null is posted after the message check, so observers see failure whether or not a
        // message existed.
        this.imageViewModel.imageResult.postValue(null);
    }

    @Override // network.ResultCallback
    public final void onSuccess(Object result) {
        ImageResultEntity imageResultEntity = (ImageResultEntity) result;
        // Observers receive the entity as parsed.
        this.imageViewModel.imageResult.postValue(imageResultEntity);
    }
}
