package app.imagepreview;

import android.view.View;

import kf.k_2;

public final class BlockingLongClickListener implements View.OnLongClickListener {
    public final ImageViewerActivity owner;

    @Override
    public final boolean onLongClick(View view) {
        k_2.f(owner, "this$0");
        cc.shinichi.library.ImagePreview.getInstance().getClass();
        // Returning true consumes the long press, so no other long-click handling runs.
        return true;
    }

    public BlockingLongClickListener(ImageViewerActivity imageViewerActivity, int marker) {
        this.owner = imageViewerActivity;
    }
}
