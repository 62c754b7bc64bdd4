// Stand-in for CameraX's OptionsBundle under its R8 name (CameraX is not served here): options by id; D copies a bundle.
package w;

import java.util.LinkedHashMap;
import java.util.Map;

public class b1_2 implements e0_2 {
    public final Map<String, Object> options = new LinkedHashMap<>();

    public static b1_2 D(b1_2 source) {
        b1_2 copy = new b1_2();
        copy.options.putAll(source.options);
        return copy;
    }
}
