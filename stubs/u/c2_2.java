// Stand-in for CameraX's ZoomState under its R8 name (CameraX is not served here).
package u;

public interface c2_2 {
}
