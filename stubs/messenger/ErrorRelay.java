// Stand-in for CameraX's ImageCapture error relay (CameraX is not served here): errorSink gets the capture error.
package messenger;

public class ErrorRelay {
    public Sink errorSink;

    public interface Sink {
        void deliver(Exception error);
    }
}
