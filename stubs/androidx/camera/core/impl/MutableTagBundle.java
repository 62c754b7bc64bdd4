// Stand-in for CameraX's MutableTagBundle (CameraX is not served here): create.
package androidx.camera.core.impl;

import java.util.HashMap;

public class MutableTagBundle extends TagBundle {
    private MutableTagBundle() {
        super(new HashMap<>());
    }

    public static MutableTagBundle create() {
        return new MutableTagBundle();
    }
}
