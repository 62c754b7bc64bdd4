// Stand-in for CameraX's ImageOutputConfig under its R8 name (CameraX is not served here): the ids of its options.
package w;

public interface p0_2 {
    String k = "camerax.core.imageOutput.targetRotation";
    String o = "camerax.core.imageOutput.maxResolution";
}
