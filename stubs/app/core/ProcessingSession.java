// Stand-in for CameraX's ProcessingCaptureSession (CameraX is not served here): the surfaces it holds, and close.
package app.core;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessingSession {
    public static final Collection<Object> heldSurfaces = new CopyOnWriteArrayList<>();
    public boolean closed;

    public void close() {
        closed = true;
    }
}
