// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served here): a = its lock, c = the CameraX init future.
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

public class ProcessCameraProvider {
    public final Object a = new Object();
    public ListenableFuture<Void> c;
}
