// Stand-in for CameraX's UseCaseConfig (CameraX is not served here): the ids of its options.
package androidx.camera.core.impl;

public interface UseCaseConfig {
    String q = "camerax.core.useCase.defaultSessionConfig";
    String r = "camerax.core.useCase.defaultCaptureConfig";
    String s = "camerax.core.useCase.sessionConfigUnpacker";
    String t = "camerax.core.useCase.captureConfigUnpacker";
    String x = "camerax.core.useCase.zslDisabled";
}
