// Stand-in for CameraX's TagBundle under its R8 name (CameraX is not served here): b = the empty bundle, b() = keys, a = a tag.
package w;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class n1_2 {
    public static final n1_2 b = new n1_2(new HashMap<>());
    public final Map<String, Object> tags;

    public n1_2(Map<String, Object> tags) {
        this.tags = tags;
    }

    public Set<String> b() {
        return tags.keySet();
    }

    public Object a(String key) {
        return tags.get(key);
    }
}
