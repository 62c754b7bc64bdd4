// Stand-in for the image-preview library's ImagePreview (not served here): the settings and image list of the preview screen.
package cc.shinichi.library;

import java.util.ArrayList;
import java.util.List;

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
}
