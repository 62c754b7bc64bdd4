// Stand-in for CameraX's ImageSaver (CameraX is not served here): callback hears of a save error.
package listeners;

public class ErrorForwarder {
    public Callback callback;

    public interface Callback {
        void onError(int code, String message, Throwable cause);
    }
}
