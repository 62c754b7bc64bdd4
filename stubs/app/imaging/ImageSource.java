// Stand-in for CameraX's ImageReaderProxy (CameraX is not served here): OnImageListener hears of a new image.
package app.imaging;

import app.capture.ImageFrame;

public interface ImageSource {
    ImageFrame acquireNextImage();

    interface OnImageListener {
        void onImageAvailable(ImageSource imageSource);
    }
}
