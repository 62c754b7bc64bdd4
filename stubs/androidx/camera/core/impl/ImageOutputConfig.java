// Stand-in for CameraX's ImageOutputConfig (CameraX is not served here): the ids of its options.
package androidx.camera.core.impl;

public interface ImageOutputConfig {
    String OPTION_TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    String OPTION_MAX_RESOLUTION = "camerax.core.imageOutput.maxResolution";
}
