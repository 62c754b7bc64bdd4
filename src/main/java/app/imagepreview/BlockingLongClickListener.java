/*
 * Long-click listener that always reports the event as consumed, so a long press triggers no
 * further long-click handling.
 */
package app.imagepreview;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class BlockingLongClickListener implements View.OnLongClickListener {
    public final ImageViewerActivity owner;

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        cc.shinichi.library.ImagePreview.getInstance().getClass();
        // Returning false would let the view's default long-press behavior, such as a context
        // menu, run as well.
        return true;
    }

    public BlockingLongClickListener(ImageViewerActivity imageViewerActivity, int marker) {
        this.owner = imageViewerActivity;
    }
}
