/*
 * Watches each capture result during a focus-metering sequence and completes the pending
 * FocusMeteringResult once focus has settled and Camera2CameraControlImpl.t accepts the result
 * against timeoutNanos. All progress lives in the shared FocusMeteringState: h holds the last AF
 * state seen, l marks the outcome as decided, m holds whether focus locked, j is a pending timeout
 * task and t is the completer. Each call to a may update these fields, and the call that completes
 * the sequence clears j and t.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.camera2.internal.FocusMeteringState;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Future;

public final class AutoFocusResultChecker implements Camera2CameraControlImpl.CaptureResultListener {

    public final FocusMeteringState afSession;
    public final boolean useAfLock;
    public final long timeoutNanos;

    public AutoFocusResultChecker(FocusMeteringState afSession, boolean useAfLock, long timeoutNanos) {
        this.afSession = afSession;
        this.useAfLock = useAfLock;
        this.timeoutNanos = timeoutNanos;
    }

    @Override
    public final boolean a(TotalCaptureResult result) {
        FocusMeteringState sequenceState = this.afSession;
        Integer currentAfState = result.get(CaptureResult.CONTROL_AF_STATE);

        // The focus outcome is only decided here when the session's q array has entries; otherwise
        // l and m keep whatever values they already had.
        if (sequenceState.q.length > 0) {
            if (this.useAfLock && currentAfState != null) {
                // A lock counts only as a change from ACTIVE_SCAN, read from the AF state recorded
                // on the previous result. For example, h = ACTIVE_SCAN and now FOCUSED_LOCKED
                // gives m = true, while NOT_FOCUSED_LOCKED gives m = false; any other state leaves
                // both flags untouched. h must be non-null here.
                if (sequenceState.h.intValue() == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN) {
                    if (currentAfState.intValue() == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                        sequenceState.m = true;
                        sequenceState.l = true;
                    } else if (currentAfState.intValue() == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                        sequenceState.m = false;
                        sequenceState.l = true;
                    }
                }
            } else {
                // Auto-focus state is not available, or AF lock mode is disabled.
                sequenceState.m = true;
                sequenceState.l = true;
            }
        }

        boolean completed = false;
        // Completion needs both a decided outcome and a result that passes t with the timeout, so
        // a decided outcome can wait across several results.
        if (sequenceState.l && Camera2CameraControlImpl.t(result, this.timeoutNanos)) {
            boolean locked = sequenceState.m;

            // The timeout task is cancelled and cleared so it cannot act on a sequence that has
            // already completed.
            Future timeoutTask = sequenceState.j;
            if (timeoutTask != null) {
                timeoutTask.cancel(true);
                sequenceState.j = null;
            }

            // The completer is cleared after being set, so a later result cannot complete the same
            // future again.
            CallbackToFutureAdapter.Completer<FocusMeteringResult> completer = sequenceState.t;
            if (completer != null) {
                completer.set(new FocusMeteringResult(locked));
                sequenceState.t = null;
            }
            completed = true;

        } else if (!sequenceState.h.equals(currentAfState) && currentAfState != null) {
            sequenceState.h = currentAfState;
        }
        // This is true only on the call that completed the sequence.
        return completed;
    }
}
