/*
 * Handles the reply to a text-to-image submission on the prompt screen. If the reply carries a
 * non-empty inference id, the id is saved in the owner's pendingTaskId and polling for results
 * starts through the prompt view model, tied to the view lifecycle. A null reply, or a null or
 * empty id, ends the attempt by releasing the loading dialog.
 */
package app.imagegen;

import androidx.lifecycle.LifecycleOwner;

import com.dy.android.monet.image2image.entity.ImageResultEntity;

import kotlin.jvm.functions.Function1;

import app.viewmodel.ImageGenerationViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * TextToImageFragment的内联lambda回调 - ImageResultCallback
 */
public final class ImageResultCallback extends Lambda implements Function1 {
    public final TextToImageFragment owner;

    public ImageResultCallback(TextToImageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        ImageResultEntity imageResultEntity = (ImageResultEntity) result;
        TextToImageFragment textToImageFragment = owner;
        if (imageResultEntity == null) {
            textToImageFragment.releaseLoadingDialog();
        } else {
            String inference_id = imageResultEntity.getInference_id();
            boolean isEmpty;
            if (inference_id == null || inference_id.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (!isEmpty) {
                // The id is kept on the fragment because NewImagesCallback later reads
                // pendingTaskId and passes it to the result screen as "inferenceId".
                textToImageFragment.pendingTaskId = imageResultEntity.getInference_id();
                ImageGenerationViewModel promptViewModel = textToImageFragment.getPromptViewModel();
                LifecycleOwner viewLifecycleOwner = textToImageFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The loading dialog stays open on this path, so whatever handles the query
                // results must release it.
                promptViewModel.queryAiResult(viewLifecycleOwner, textToImageFragment.pendingTaskId);
            } else {
                textToImageFragment.releaseLoadingDialog();
            }
        }
        return Unit.INSTANCE;
    }
}
