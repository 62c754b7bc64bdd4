/*
 * Supplies the camera settings object through a single getter.
 */
package app.camera;

import impl.CameraSettings;

public interface ConfigProvider {

    CameraSettings getCameraConfig();
}
