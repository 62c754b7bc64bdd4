// Stand-in for CameraX's ZoomControl under its R8 name (CameraX is not served here): b = its executor, b(state, completer) applies a zoom state.
package o;

import java.util.concurrent.Executor;

public class v2_2 {
    public Executor b;
    public u.c2_2 state;

    public void b(u.c2_2 zoomState, m0.b_2.a_2 completer) {
        this.state = zoomState;
        completer.a(null);
    }
}
