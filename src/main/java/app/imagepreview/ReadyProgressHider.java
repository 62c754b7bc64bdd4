package app.imagepreview;

import android.view.View;
import android.widget.ProgressBar;

public final class ReadyProgressHider extends r2.a_2 {
    public final ProgressBar progressBar;

    public ReadyProgressHider(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Hides the progress bar when the view reports it is ready. Nothing else changes.
     */
    @Override
    public final void onReady() {
        progressBar.setVisibility(View.GONE);
    }
}
