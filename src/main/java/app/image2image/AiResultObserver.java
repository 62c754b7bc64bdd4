package app.image2image;

import android.os.Bundle;

import app.image2image.result.ImageResultFragment;
import app.task.LambdaRunnable;

import com.dy.android.monet.image2image.entity.AIResultEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives each poll of the image-to-image result. A URL opens the result screen; anything else
 * polls again after 5 seconds, until PollRunnable gives up.
 */
public final class AiResultObserver extends Lambda implements Function1 {
    public final ImageToImageFragment fragment;

    public AiResultObserver(ImageToImageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        AIResultEntity entity = (AIResultEntity) obj;
        String url = entity != null ? entity.getImage_url() : null;
        if (url != null && url.length() != 0) {
            fragment.releaseLoadingDialog();
            fragment.pollCount = 50;
            ImageResultFragment resultFragment = new ImageResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("selectPhotoPath", fragment.photoPath);
            bundle.putParcelable("selectStyle", fragment.selectedStyle);
            bundle.putString("inputText", fragment.prompt);
            bundle.putString("newImgUrl", url);
            resultFragment.setArguments(bundle);
            // The result screen replaces this one; it can generate again by itself.
            fragment.startWithPop(resultFragment);
        } else {
            fragment.disposables.postDelayed(new LambdaRunnable(fragment.pollRunnable, 2), 5000L);
        }
        return Unit.INSTANCE;
    }
}
