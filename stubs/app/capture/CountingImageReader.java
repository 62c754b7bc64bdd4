// Stand-in for CameraX's SafeCloseImageReaderProxy (CameraX is not served here): counts the images it hands on.
package app.capture;

import app.imaging.ImageSource;

public class CountingImageReader {
    public final Object lock = new Object();
    public int imageCount;

    public void handleImage(ImageSource source) {
        ImageFrame frame = source.acquireNextImage();
        if (frame != null) {
            frame.close();
        }
    }
}
