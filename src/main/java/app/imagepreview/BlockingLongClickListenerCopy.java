package app.imagepreview;

import android.view.View;

import kf.k_2;

public final class BlockingLongClickListenerCopy implements View.OnLongClickListener {
    public final ImageViewerActivity owner;

    @Override
    public final boolean onLongClick(View view) {
        k_2.f(owner, "this$0");
        cc.shinichi.library.ImagePreview.getInstance().getClass();
        // Like BlockingLongClickListener, this always consumes the long press by returning true.
        return true;
    }

    public BlockingLongClickListenerCopy(ImageViewerActivity imageViewerActivity, int marker) {
        this.owner = imageViewerActivity;
    }
}
