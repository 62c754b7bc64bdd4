// Stand-in for CameraX's UseCaseConfigFactory (CameraX is not served here): getConfig by CaptureType.
package androidx.camera.core.impl;


public interface UseCaseConfigFactory {
    Config getConfig(CaptureType captureType, int imageFormat);

    enum CaptureType {
        IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE
    }
}
