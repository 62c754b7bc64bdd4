/*
 * Long-press handler for the animated image page: it consumes the gesture, so nothing else handles
 * the long press.
 */
package app.imagepreview;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class BlockingGifLongClickListener implements View.OnLongClickListener {
    public final ImageViewerActivity owner;

    @Override
    public final boolean onLongClick(View view) {
        // Throws NullPointerException on the first long press if the listener was built without an
        // activity.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        cc.shinichi.library.ImagePreview.getInstance().getClass();
        // Like BlockingLongClickListener, this always consumes the long press by returning true.
        return true;
    }

    public BlockingGifLongClickListener(ImageViewerActivity imageViewerActivity, int marker) {
        this.owner = imageViewerActivity;
    }
}
