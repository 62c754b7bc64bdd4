// Stand-in for CameraX's SessionConfig under its R8 name (CameraX is not served here): its surfaces, callbacks and repeating capture config.
package w;

import java.util.List;

public class g1_2 {
    public final List surfaces;
    public final List deviceStateCallbacks;
    public final List sessionStateCallbacks;
    public final List captureCallbacks;
    public final List errorListeners;
    public final b0_2 repeatingCaptureConfig;
    public final Object inputConfiguration;

    public g1_2(List surfaces, List deviceStateCallbacks, List sessionStateCallbacks, List captureCallbacks, List errorListeners,
            b0_2 repeatingCaptureConfig, Object inputConfiguration) {
        this.surfaces = surfaces;
        this.deviceStateCallbacks = deviceStateCallbacks;
        this.sessionStateCallbacks = sessionStateCallbacks;
        this.captureCallbacks = captureCallbacks;
        this.errorListeners = errorListeners;
        this.repeatingCaptureConfig = repeatingCaptureConfig;
        this.inputConfiguration = inputConfiguration;
    }
}
