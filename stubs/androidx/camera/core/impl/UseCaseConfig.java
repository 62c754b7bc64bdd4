// Stand-in for CameraX's UseCaseConfig (CameraX is not served here): the ids of its options.
package androidx.camera.core.impl;

public interface UseCaseConfig {
    String OPTION_DEFAULT_SESSION_CONFIG = "camerax.core.useCase.defaultSessionConfig";
    String OPTION_DEFAULT_CAPTURE_CONFIG = "camerax.core.useCase.defaultCaptureConfig";
    String OPTION_SESSION_CONFIG_UNPACKER = "camerax.core.useCase.sessionConfigUnpacker";
    String OPTION_CAPTURE_CONFIG_UNPACKER = "camerax.core.useCase.captureConfigUnpacker";
    String OPTION_ZSL_DISABLED = "camerax.core.useCase.zslDisabled";
}
