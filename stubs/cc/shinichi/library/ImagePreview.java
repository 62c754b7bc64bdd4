// Stand-in for the image-preview library's ImagePreview (not served here): the settings and image list of the preview screen, and its start.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

public final class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    public final List<String> imageList = new ArrayList<>();
    public int index;
    // Shown when an image can not be loaded
    public int errorPlaceHolder = android.R.drawable.ic_menu_report_image;
    // A tap on the image closes the preview
    public boolean enableClickClose = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setImageList(List<String> images) {
        imageList.clear();
        imageList.addAll(images);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public void start(Context context) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
