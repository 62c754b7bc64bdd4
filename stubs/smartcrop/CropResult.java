// Stand-in for Smartcrop's CropResult (not served here): the candidate crops and the cropped bitmap.
package smartcrop;

import android.graphics.Bitmap;

import java.util.List;

public final class CropResult {
    public final List<Crop> a;
    public final Bitmap b;

    public CropResult(List<Crop> crops, Bitmap cropped) {
        this.a = crops;
        this.b = cropped;
    }
}
