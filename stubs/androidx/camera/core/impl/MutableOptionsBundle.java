// Stand-in for CameraX's MutableOptionsBundle (CameraX is not served here): create, G = insertOption.
package androidx.camera.core.impl;


public class MutableOptionsBundle extends OptionsBundle {
    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void G(String option, Object value) {
        options.put(option, value);
    }
}
