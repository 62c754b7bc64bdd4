// Stand-in for CameraX's Config (CameraX is not served here).
package androidx.camera.core.impl;

public interface Config {
}
