// Stand-in for CameraX's ZoomControl set-zoom task under its R8 name (CameraX is not served here).
package o;

public final class u2_2 implements Runnable {
    public final v2_2 control;
    public final m0.b_2.a_2 completer;
    public final u.c2_2 zoomState;
    public final int kind;

    public u2_2(v2_2 control, m0.b_2.a_2 completer, u.c2_2 zoomState, int kind) {
        this.control = control;
        this.completer = completer;
        this.zoomState = zoomState;
        this.kind = kind;
    }

    @Override
    public void run() {
        control.b(zoomState, completer);
    }
}
