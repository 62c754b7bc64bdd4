// Stand-in for CameraX's ImageOutputConfig (CameraX is not served here): the ids of its options.
package androidx.camera.core.impl;

public interface ImageOutputConfig {
    String k = "camerax.core.imageOutput.targetRotation";
    String o = "camerax.core.imageOutput.maxResolution";
}
