// Stand-in for CameraX's CameraConfig (CameraX is not served here).
package impl;

public interface CameraSettings {
}
