// Stand-in for CameraX's FocusMeteringAction (CameraX is not served here).
package app.camera;

public class CameraUseCase {
}
