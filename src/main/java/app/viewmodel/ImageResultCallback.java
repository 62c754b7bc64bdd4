/*
 * Writes text-to-image outcomes into the view model's imageResult. A success posts the entity. A
 * failure toasts any non-empty message and then posts null, so observers learn that the request
 * ended.
 */
package app.viewmodel;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.image2image.entity.ImageResultEntity;

import network.ResultCallback;

public final class ImageResultCallback implements ResultCallback {
   public final ImageGenerationViewModel viewModel;

   public ImageResultCallback(ImageGenerationViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onError(int errorCode, String errorMsg) {
      if (errorMsg.length() != 0) {
         ToastUtils.showShort(errorMsg);
      }

      // Null is posted even when no toast is shown, so an empty message still clears the result.
      this.viewModel.imageResult.postValue(null);
   }

   @Override
   public final void onSuccess(Object data) {
      ImageResultEntity entity = (ImageResultEntity)data;
      this.viewModel.imageResult.postValue(entity);
   }
}
