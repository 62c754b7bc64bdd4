/*
 * Click listener for a close control: it closes the viewer through the owning activity's back
 * handling when ImagePreview's enableClickClose is true, and leaves the screen open otherwise.
 */
package app.imagepreview;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class CloseButtonListener  implements View.OnClickListener {
    public final ImageViewerActivity owner;

    @Override
    public final void onClick(View view) {
        ImageViewerActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // closes only when the preview configuration allows it
        if (cc.shinichi.library.ImagePreview.getInstance().enableClickClose) {
            // Going through onBackPressed rather than finishing directly keeps any back handling
            // the activity defines.
            owner.activity.onBackPressed();
        }
    }

    public CloseButtonListener(ImageViewerActivity imageViewerActivity, int marker) {
        this.owner = imageViewerActivity;
    }
}
