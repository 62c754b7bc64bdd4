// Stand-in for the image-preview library's ImageSource (not served here): what a SubsamplingScaleImageView shows, a bitmap, a drawable resource or a uri.
package cc.shinichi.library.view.subsampling;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSource {
    public final Bitmap bitmap;
    public final Integer resourceId;
    public final Uri uri;

    private ImageSource(Bitmap bitmap, Integer resourceId, Uri uri) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.uri = uri;
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(null, resId, null);
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap, null, null);
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(null, null, uri);
    }
}
