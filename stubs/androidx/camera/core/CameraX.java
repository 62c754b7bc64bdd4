// Stand-in for CameraX's CameraX (CameraX is not served here): d = its camera executor.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class CameraX {
    public Executor d;
}
