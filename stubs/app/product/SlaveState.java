// Stand-in for the Facebook SDK's on-device model (not served here): its weights by name, and the renaming of file keys.
package app.product;

import com.facebook.appevents.ml.Model;
import java.util.HashMap;
import java.util.Map;

public class SlaveState extends Model {
    public static final Map<String, String> keyMapping = new HashMap<>();
    public final Map weights;

    public SlaveState(Map weights) {
        this.weights = weights;
    }
}
