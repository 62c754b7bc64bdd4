// Stand-in for CameraX's UseCaseConfig under its R8 name (CameraX is not served here): the ids of its options.
package w;

public interface p1 {
    String q = "camerax.core.useCase.defaultSessionConfig";
    String r = "camerax.core.useCase.defaultCaptureConfig";
    String s = "camerax.core.useCase.sessionConfigUnpacker";
    String t = "camerax.core.useCase.captureConfigUnpacker";
    String x = "camerax.core.useCase.zslDisabled";
}
