// Stand-in for the Facebook SDK's model manager under its R8 name (not served here): b_2 = a model task (g = its model, f = its rule file, h = run when ready).
package k6;

import java.io.File;

public final class c_2 {
    private c_2() {
    }

    public static class b_2 {
        public k6.b_2 g;
        public File f;
        public Runnable h;
    }
}
