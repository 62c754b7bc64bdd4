/*
 * Glide listener for Drawable loads whose only job is to hide the progress bar when the load ends,
 * whether it succeeded or failed. Both callbacks return false, so Glide still sets the resource on
 * the target or runs the target's error handling.
 */
package app.imagepreview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProgressHidingRequestListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public ProgressHidingRequestListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Hiding on failure too keeps the spinner from staying on screen when no image arrives.
        progressBar.setVisibility(View.GONE);
        return false;
    }
}
