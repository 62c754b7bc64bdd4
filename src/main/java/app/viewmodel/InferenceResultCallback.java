/*
 * Writes inference query outcomes into inferenceResults. A success posts the list, and any error
 * posts null; the error code and message are not used.
 */
package app.viewmodel;

import java.util.List;

import network.ResultCallback;

public final class InferenceResultCallback implements ResultCallback {
   public final ImageGenerationViewModel viewModel;

   public InferenceResultCallback(ImageGenerationViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onError(int errorCode, String errorMsg) {
      this.viewModel.inferenceResults.postValue(null);
   }

   @Override
   public final void onSuccess(Object data) {
      List list = (List)data;
      this.viewModel.inferenceResults.postValue(list);
   }
}
