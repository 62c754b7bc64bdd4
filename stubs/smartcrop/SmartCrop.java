// Stand-in for Smartcrop's SmartCrop (not served here): its luma buffer, clamp, debug paint and image type (Image).
package smartcrop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

public final class SmartCrop {
    /** Paint for drawing the chosen crop on the score bitmap. */
    public static final Paint DEBUG_PAINT = new Paint();

    static {
        DEBUG_PAINT.setColor(Color.RED);
        DEBUG_PAINT.setStyle(Paint.Style.STROKE);
    }

    public final Options options;
    /** Luma of each pixel. */
    public int[] a;

    public SmartCrop(Options options) {
        this.options = options;
    }

    /** Clamps to 0..255. */
    public static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /** An image: bitmap, width, height and ARGB pixels. */
    public static final class Image {
        public final Bitmap a;
        public final int b;
        public final int c;
        public final int[] d;

        public Image(Bitmap bitmap) {
            this.a = bitmap;
            this.b = bitmap.getWidth();
            this.c = bitmap.getHeight();
            this.d = new int[b * c];
            bitmap.getPixels(d, 0, b, 0, 0, b, c);
        }

        public Image(int width, int height) {
            this.a = null;
            this.b = width;
            this.c = height;
            this.d = new int[width * height];
        }
    }
}
