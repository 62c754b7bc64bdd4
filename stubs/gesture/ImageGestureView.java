// Stand-in for PhotoView's OnGestureListener (the image-preview library is not served here): drag, fling and scale.
package gesture;

/** A view moved and zoomed by a GestureHandler. */
public interface ImageGestureView {

    /** Drag, fling and pinch results, in view pixels (fling in pixels per second). */
    interface Callback extends GestureCallback {
        void drag(float dx, float dy);

        void fling(float velocityX, float velocityY);

        void scale(float scaleFactor, float focusX, float focusY);
    }
}
