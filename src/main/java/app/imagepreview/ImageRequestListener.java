/*
 * Glide listener for GIF loads. Either outcome hides the progress bar, and a failure also puts the
 * ImagePreview error placeholder into the given SubsamplingScaleImageView. Both callbacks return
 * false, so Glide still applies its own handling to the target.
 */
package app.imagepreview;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ProgressBar;

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;


public final class ImageRequestListener implements RequestListener<GifDrawable> {
    public final ProgressBar progressBar;
    public final SubsamplingScaleImageView imageView;

    public ImageRequestListener(ProgressBar progressBar, SubsamplingScaleImageView imageView) {
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    /**
     * Returning false lets Glide deliver the GifDrawable to the target itself; true would tell
     * Glide the listener had already dealt with it.
     */
    @Override
    public final boolean onResourceReady(GifDrawable image, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // These checks throw when model, target or dataSource is null; the image argument is not
        // checked.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        progressBar.setVisibility(View.GONE);
        return false;
    }

    /**
     * The placeholder goes to the subsampling view rather than to the Glide target; returning
     * false still lets the target run its own failure handling, such as an error drawable set on
     * the request.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");

        progressBar.setVisibility(View.GONE);
        int fallbackRes = cc.shinichi.library.ImagePreview.getInstance().errorPlaceHolder;
        cc.shinichi.library.view.subsampling.ImageSource imageSource = cc.shinichi.library.view.subsampling.ImageSource.resource(fallbackRes);
        imageView.setImage(imageSource);
        return false;
    }
}
