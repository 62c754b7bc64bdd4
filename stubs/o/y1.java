// Stand-in for CameraX's FocusMeteringControl state under its R8 name (CameraX is not served here).
package o;

import android.hardware.camera2.params.MeteringRectangle;

import java.util.concurrent.Future;

public class y1 {
    public MeteringRectangle[] q = new MeteringRectangle[0];
    public Integer h = 0;
    public boolean l;
    public boolean m;
    public Future j;
    public m0.b_2.a_2<u.c0_2> t;
}
