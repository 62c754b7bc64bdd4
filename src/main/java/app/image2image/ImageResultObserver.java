/*
 * Runs as a one-argument Kotlin function on the fragment's task-start response. The taskId it
 * writes and the fetch it starts feed AiResultObserver's polling.
 */
package app.image2image;

import com.dy.android.monet.image2image.entity.ImageResultEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the started image-to-image task. Its inference id becomes taskId and polling starts;
 * without one, loading ends.
 */
public final class ImageResultObserver extends Lambda implements Function1 {
    public final ImageToImageFragment fragment;

    public ImageResultObserver(ImageToImageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ImageResultEntity entity = (ImageResultEntity) obj;
        String id = entity != null ? entity.getInference_id() : null;
        // Null and "" both count as missing, so an empty id never reaches fetchResult.
        if (id != null && id.length() != 0) {
            fragment.taskId = id;
            // The fetch is tied to the view lifecycle owner, so it must run while the fragment's
            // view exists; getViewLifecycleOwner throws when there is no view.
            fragment.getPhotoViewModel().fetchResult(fragment.getViewLifecycleOwner(), id);
        } else {
            fragment.releaseLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
