package app.core;

/**
 * Turns BitmapUtils.getImageType's number (0 = no type, else ordinal + 1 of ImageUtils.ImageType)
 * back into the ImageType ordinal: JPG 0, PNG 1, GIF 2, TIFF 3, BMP 4, WEBP 5, ICO 6, UNKNOWN 7.
 */
public final class FormatResolver {
    private FormatResolver() {
    }

    public static int ordinalOf(int imageType) {
        return imageType - 1;
    }
}
