// Stand-in for CameraX's CameraXConfig (CameraX is not served here).
package camera;

public class CameraSystem {
}
