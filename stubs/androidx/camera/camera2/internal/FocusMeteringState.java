// Stand-in for CameraX's FocusMeteringControl state (CameraX is not served here).
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.FocusMeteringResult;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.concurrent.Future;

/**
 * Fields only; CameraX's FocusMeteringControl also performs focus metering.
 */
public class FocusMeteringState {
    public MeteringRectangle[] q = new MeteringRectangle[0];
    public Integer h = 0;
    public boolean l;
    public boolean m;
    public Future j;
    public CallbackToFutureAdapter.Completer<FocusMeteringResult> t;
}
