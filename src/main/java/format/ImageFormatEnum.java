package format;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Names BitmapUtils.getImageType's number for the logs: "null" for 0, else the ImageType's name.
 */
public final class ImageFormatEnum {
    private ImageFormatEnum() {
    }

    public static String nameOf(int imageType) {
        return imageType == 0 ? "null" : ImageUtils.ImageType.values()[imageType - 1].name();
    }
}
