/*
 * Forwards each usable pinch scale factor, together with the gesture's focus point, from
 * GestureHandler's ScaleGestureDetector to the handler's callback.
 */
package gesture;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final GestureHandler handler;

    public ScaleListener(GestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true accepts the pinch, so the detector goes on calling onScale.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();

        // A NaN or infinite factor returns false, so the detector keeps accumulating. A negative
        // factor is skipped but still counts as handled.
        if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
            if (scaleFactor >= 0.0F) {
                GestureCallback callback = this.handler.callback;
                float x = detector.getFocusX();
                float y = detector.getFocusY();
                ((ImageGestureView.Callback) callback).scale(scaleFactor, x, y);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
