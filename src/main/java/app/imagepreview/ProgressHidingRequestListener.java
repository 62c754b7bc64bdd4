package app.imagepreview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import h3.r_2;

/**
 * Hides the progress bar whether the load succeeds (a) or fails (b). Both return false.
 */
public final class ProgressHidingRequestListener implements w3.f<Drawable> {
    public final ProgressBar progressBar;

    public ProgressHidingRequestListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean a(Drawable resource, Object model, x3.h_2<Drawable> target, f3.a_2 dataSource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean b(r_2 e, Object model, x3.h_2<Drawable> target) {
        progressBar.setVisibility(View.GONE);
        return false;
    }
}
