// Stand-in for Smartcrop's CropResult (not served here): the candidate crops and the cropped bitmap.
package yd;

import android.graphics.Bitmap;

import java.util.List;

public final class b_2 {
    public final List<a_2> a;
    public final Bitmap b;

    public b_2(List<a_2> crops, Bitmap cropped) {
        this.a = crops;
        this.b = cropped;
    }
}
