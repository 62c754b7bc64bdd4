// Stand-in for CameraX's DeferrableSurface use counting (CameraX is not served here): releaseUse = decrementUseCount.
package surface;

public class SessionSurface {
    public int useCount;
    public boolean closed;

    public synchronized void releaseUse() {
        if (useCount > 0) {
            useCount--;
        }
    }

    public synchronized void close() {
        closed = true;
    }
}
