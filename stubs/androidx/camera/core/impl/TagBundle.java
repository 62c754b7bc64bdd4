// Stand-in for CameraX's TagBundle (CameraX is not served here): EMPTY = the empty bundle, b() = keys, a = a tag.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(new HashMap<>());
    public final Map<String, Object> tags;

    public TagBundle(Map<String, Object> tags) {
        this.tags = tags;
    }

    public Set<String> b() {
        return tags.keySet();
    }

    public Object a(String key) {
        return tags.get(key);
    }
}
