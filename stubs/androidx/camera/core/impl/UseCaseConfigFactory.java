// Stand-in for CameraX's UseCaseConfigFactory (CameraX is not served here): a = getConfig, b_2 = CaptureType.
package androidx.camera.core.impl;


public interface UseCaseConfigFactory {
    Config a(b_2 captureType, int imageFormat);

    enum b_2 {
        IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE
    }
}
