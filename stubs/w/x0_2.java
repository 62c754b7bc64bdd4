// Stand-in for CameraX's MutableOptionsBundle under its R8 name (CameraX is not served here): E = create, G = insertOption.
package w;

public class x0_2 extends b1_2 {
    public static x0_2 E() {
        return new x0_2();
    }

    public void G(String option, Object value) {
        options.put(option, value);
    }
}
