/*
 * Links task creation to the result fetch: a non-empty inference id is stored on the fragment and
 * then passed to the style view model's fetchResult.
 */
package app.image2image.result;

import com.dy.android.monet.image2image.entity.ImageResultEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the regenerated task. Its inference id becomes lastPrompt, the id retryAction polls;
 * without one, loading ends.
 */
public final class ImageResultCallback extends Lambda implements Function1 {
    public final ImageResultFragment fragment;

    public ImageResultCallback(ImageResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ImageResultEntity entity = (ImageResultEntity) obj;
        String id = entity != null ? entity.getInference_id() : null;
        if (id != null && id.length() != 0) {
            // Stored before fetching, so later polls by retryAction ask for this same task.
            fragment.lastPrompt = id;
            fragment.getStyleViewModel().fetchResult(fragment.getViewLifecycleOwner(), id);
        } else {
            // Without an id there is nothing to poll, so only the loading dialog ends; no error
            // toast is shown.
            fragment.releaseLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
