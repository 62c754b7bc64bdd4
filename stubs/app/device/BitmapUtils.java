// Stand-in for blankj ImageUtils under a made-up name; image types are numbered 1.. in ImageUtils.ImageType order, 0 = unknown.
package app.device;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * Passes each call to ImageUtils; decodeFile equals getBitmap, saveBitmap calls save2Album.
 */
public final class BitmapUtils {

    public static Bitmap getBitmap(File file) {
        return ImageUtils.getBitmap(file);
    }

    public static Bitmap decodeFile(File file) {
        return ImageUtils.getBitmap(file);
    }

    public static int getImageType(File file) {
        ImageUtils.ImageType type = ImageUtils.getImageType(file);
        return type == null ? 0 : type.ordinal() + 1;
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(src, file, format);
    }

    public static File saveBitmap(Bitmap src, Bitmap.CompressFormat format) {
        return ImageUtils.save2Album(src, format);
    }
}
