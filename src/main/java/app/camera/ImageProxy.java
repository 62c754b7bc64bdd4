/*
 * Describes a captured image frame: its size, format, crop rectangle, planes, metadata and
 * platform Image, released through a close that declares no checked exception.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    Rect getCropRect();

    int getFormat();
    int getHeight();
    int getWidth();

    @SuppressLint("ArrayReturn")
    PlaneProxy[] getPlanes();

    CameraDeviceInfo getMetadata();

    Image getImage();

    interface PlaneProxy {
    }
}
