// Stand-in for CameraX's ZoomState (CameraX is not served here).
package androidx.camera.core;


public interface ZoomState {
}
