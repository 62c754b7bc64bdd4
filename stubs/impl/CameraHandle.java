// Stand-in for CameraX's CameraInternal (CameraX is not served here): getInfo = getCameraInfo.
package impl;

public interface CameraHandle {
    Object getInfo();
}
