/*
 * Handles the reply to a regeneration request on the result screen. If the reply has a non-empty
 * inference id, the id is stored in the owner's lastPrompt and passed to the result view model's
 * queryAiResult, scoped to the view lifecycle. A null reply, or a null or empty id, releases the
 * loading dialog instead, so the user is not left waiting with no query running.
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
 * TextResultFragment的内联lambda回调 - InferenceIdCallback
 */
public final class InferenceIdCallback extends Lambda implements Function1 {
    public final TextResultFragment owner;

    public InferenceIdCallback(TextResultFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        ImageResultEntity imageResultEntity = (ImageResultEntity) result;
        TextResultFragment textResultFragment = owner;
        if (imageResultEntity == null) {
            textResultFragment.releaseLoadingDialog();
        } else {
            String inference_id = imageResultEntity.getInference_id();
            boolean isEmpty;
            if (inference_id == null || inference_id.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (!isEmpty) {
                // On this path lastPrompt holds the inference id, not prompt text, and the query
                // below reads it back from that field.
                textResultFragment.lastPrompt = imageResultEntity.getInference_id();
                ImageGenerationViewModel resultViewModel = textResultFragment.getResultViewModel();
                LifecycleOwner viewLifecycleOwner = textResultFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                resultViewModel.queryAiResult(viewLifecycleOwner, textResultFragment.lastPrompt);
            } else {
                textResultFragment.releaseLoadingDialog();
            }
        }
        return Unit.INSTANCE;
    }
}
