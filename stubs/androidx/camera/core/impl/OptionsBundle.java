// Stand-in for CameraX's OptionsBundle (CameraX is not served here): options by id; from copies a bundle.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsBundle implements Config {
    public final Map<String, Object> options = new LinkedHashMap<>();

    public static OptionsBundle from(OptionsBundle source) {
        OptionsBundle copy = new OptionsBundle();
        copy.options.putAll(source.options);
        return copy;
    }
}
