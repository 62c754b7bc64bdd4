// Stand-in for CameraX's MutableTagBundle under its R8 name (CameraX is not served here): c = create.
package w;

import java.util.HashMap;

public class y0_2 extends n1_2 {
    private y0_2() {
        super(new HashMap<>());
    }

    public static y0_2 c() {
        return new y0_2();
    }
}
