// Stand-in for PhotoView's gesture listener type (the image-preview library is not served here).
package gesture;

/** What a GestureHandler reports its gestures to; ImageGestureView.Callback names the calls. */
public interface GestureCallback {
}
