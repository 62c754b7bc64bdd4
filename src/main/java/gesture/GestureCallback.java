package gesture;

/** What a GestureHandler reports its gestures to; ImageGestureView.Callback names the calls. */
public interface GestureCallback {
}
