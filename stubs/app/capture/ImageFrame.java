// Stand-in for CameraX's ImageProxy (CameraX is not served here): close releases it.
package app.capture;

public class ImageFrame implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
