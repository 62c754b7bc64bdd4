/*
 * Image event listener for SubsamplingScaleImageView that hides the progress bar once the view
 * reports onReady; every other event keeps the behavior inherited from
 * DefaultOnImageEventListener.
 */
package app.imagepreview;

import android.view.View;
import android.widget.ProgressBar;

public final class ReadyProgressHider extends cc.shinichi.library.view.subsampling.SubsamplingScaleImageView.DefaultOnImageEventListener {
    public final ProgressBar progressBar;

    public ReadyProgressHider(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onReady() {
        progressBar.setVisibility(View.GONE);
    }
}
