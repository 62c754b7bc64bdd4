package app.imagepreview;

import android.view.View;
import android.widget.ProgressBar;

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import h3.r_2;

import kf.k_2;

public final class ImageRequestListener implements w3.f<s3.c_2> {
    public final ProgressBar progressBar;
    public final SubsamplingScaleImageView imageView;

    public ImageRequestListener(ProgressBar progressBar, SubsamplingScaleImageView imageView) {
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    /**
     * Success only hides the bar. The image itself is not set here.
     */
    @Override
    public final boolean a(s3.c_2 image, Object model, x3.h_2<s3.c_2> target, f3.a_2 dataSource) {
        k_2.f(model, "model");
        k_2.f(target, "target");
        k_2.f(dataSource, "dataSource");

        progressBar.setVisibility(View.GONE);
        return false;
    }

    /**
     * On failure the bar is hidden and the view shows fallback resource s, the same image
     * ImageLoadTask uses for an empty file.
     */
    @Override
    public final boolean b(r_2 e, Object model, x3.h_2<s3.c_2> target) {
        k_2.f(model, "model");
        k_2.f(target, "target");

        progressBar.setVisibility(View.GONE);
        int fallbackRes = h2.a_2.a_3.a.s;
        u2.a_2 imageSource = new u2.a_2(fallbackRes);
        imageView.setImage(imageSource);
        return false;
    }
}
