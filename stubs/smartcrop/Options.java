// Stand-in for Smartcrop's Options (not served here): target size, skin colour, bitmap config, face count, scoring size.
package smartcrop;

import android.graphics.Bitmap;

public class Options {
    /** Default scoring size (longer side, px). */
    public static final int DEFAULT_SCORE_SIZE = 256;

    /** Target width. */
    public int a = 100;
    /** Target height. */
    public int b = 100;
    /** Skin colour as a unit RGB vector. */
    public float[] c = {0.78f, 0.57f, 0.44f};
    /** Bitmap config; face detection needs RGB_565. */
    public Bitmap.Config d = Bitmap.Config.RGB_565;
    /** Most faces looked for. */
    public int e = 3;
    /** Scoring size (longer side, px). */
    public int f = DEFAULT_SCORE_SIZE;

    /** The options builder. */
    public static class Builder extends Options {
    }
}
