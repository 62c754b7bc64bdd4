/*
 * Ends or continues the result screen's polling. With a URL, it stops loading, resets the retry
 * budget, stores the new URL and shows the image. Without one, it posts retryAction again on
 * fragment.disposables.
 */
package app.image2image.result;

import app.task.LambdaRunnable;

import binding.ImageResultBinding;

import com.dy.android.monet.image2image.entity.AIResultEntity;

import image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives each poll of a regenerated image. A URL replaces the shown image; anything else polls
 * again after 5 seconds, until retryAction gives up.
 */
public final class AiResultCallback extends Lambda implements Function1 {
    public final ImageResultFragment fragment;

    public AiResultCallback(ImageResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        AIResultEntity entity = (AIResultEntity) obj;
        String url = entity != null ? entity.getImage_url() : null;
        if (url != null && url.length() != 0) {
            fragment.releaseLoadingDialog();
            // 50 is the retry budget, put back to its full value once a result has arrived.
            fragment.retryCount = 50;
            fragment.newImageUrl = url;
            ImageResultBinding binding = (ImageResultBinding) fragment.binding;
            // A null binding skips only the image load; the URL and retry count above are still
            // stored.
            if (binding != null) {
                ImageLoader.load(fragment.getContext(), url, binding.ivResult);
            }
        } else {
            // A missing or empty URL means the image is not ready yet. retryAction runs after 5000
            // ms, and the loading dialog stays up meanwhile.
            fragment.disposables.postDelayed(new LambdaRunnable(fragment.retryAction, 0), 5000L);
        }
        return Unit.INSTANCE;
    }
}
