// Stand-in for CameraX's SessionConfig (CameraX is not served here): its surfaces, callbacks and repeating capture config.
package androidx.camera.core.impl;

import java.util.List;

/**
 * The fields are public here, while CameraX's SessionConfig keeps them behind getters.
 */
public class SessionConfig {
    public final List surfaces;
    public final List deviceStateCallbacks;
    public final List sessionStateCallbacks;
    public final List captureCallbacks;
    public final List errorListeners;
    public final CaptureConfig repeatingCaptureConfig;
    public final Object inputConfiguration;

    public SessionConfig(List surfaces, List deviceStateCallbacks, List sessionStateCallbacks, List captureCallbacks, List errorListeners,
            CaptureConfig repeatingCaptureConfig, Object inputConfiguration) {
        this.surfaces = surfaces;
        this.deviceStateCallbacks = deviceStateCallbacks;
        this.sessionStateCallbacks = sessionStateCallbacks;
        this.captureCallbacks = captureCallbacks;
        this.errorListeners = errorListeners;
        this.repeatingCaptureConfig = repeatingCaptureConfig;
        this.inputConfiguration = inputConfiguration;
    }
}
