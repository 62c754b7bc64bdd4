/*
 * Writes a string list result into stringList. A success posts the list, and any error posts null;
 * the code and message are ignored.
 */
package app.viewmodel;

import java.util.List;

import network.ResultCallback;

public final class ListResultCallback implements ResultCallback {
   public final ImageGenerationViewModel viewModel;

   public ListResultCallback(ImageGenerationViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onError(int errorCode, String errorMsg) {
      this.viewModel.stringList.postValue(null);
   }

   @Override
   public final void onSuccess(Object data) {
      List list = (List)data;
      this.viewModel.stringList.postValue(list);
   }
}
