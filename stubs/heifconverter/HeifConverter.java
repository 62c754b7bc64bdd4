// Stand-in for HeifConverter's builder (not served here): source, output format, quality and name of a conversion.
package heifconverter;

import android.content.Context;

public final class HeifConverter {
    public final Context a;
    /** Source file path. */
    public String b;
    /** Output quality 0..100. */
    public int c = 100;
    /** Save the result image. */
    public boolean d = true;
    /** Output extension, ".png" or ".jpg". */
    public String e = ".jpg";
    /** Output file name without extension. */
    public String f;
    /** Source kind: 1 = file. */
    public int h;

    public HeifConverter(Context context) {
        this.a = context;
    }
}
