// Stand-in for CameraX's UseCaseConfigFactory under its R8 name (CameraX is not served here): a = getConfig, b_2 = CaptureType.
package w;

public interface q1_2 {
    e0_2 a(b_2 captureType, int imageFormat);

    enum b_2 {
        IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE
    }
}
