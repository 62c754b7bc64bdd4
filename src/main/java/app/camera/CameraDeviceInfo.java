/*
 * Exposes a capture's sensor orientation, timestamp and session configuration, and accepts a
 * capture data builder.
 */
package app.camera;

import impl.SessionDetails;
import metadata.CaptureData;

public interface CameraDeviceInfo {



    void setCaptureCallback(CaptureData.Builder captureCallback);

    int getSensorOrientation();

    long getTimestamp();

    SessionDetails getSessionConfig();
}
