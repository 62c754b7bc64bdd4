/*
 * Turns a view's raw touch stream into drag, fling and pinch-scale calls on one callback. Each
 * event goes first to a ScaleGestureDetector, whose ScaleListener forwards scale factors. The
 * event then passes through a branch per action that tracks one active pointer, its last position
 * and a VelocityTracker. A drag starts only once movement from the last recorded point reaches the
 * system touch slop. On lift, the tracker's velocity decides whether a fling is reported.
 * activePointerIndex is recomputed at the end of every event, and the next event reads its
 * coordinates from it.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class GestureHandler {
    public final ScaleGestureDetector scaleDetector;
    /**
     * Density-scaled minimum fling speed in pixels per second, compared on ACTION_UP against the
     * tracker's velocity.
     */
    public final float minFlingVelocity;
    /**
     * Density-scaled distance in pixels a pointer must move before the gesture counts as a drag.
     */
    public final float touchSlop;
    public float lastX;
    public float lastY;
    public boolean isDragging;
    /**
     * -1 means no pointer is active. It is set on ACTION_DOWN and cleared on ACTION_UP and
     * ACTION_CANCEL.
     */
    public int activePointerId = -1;
    /**
     * Computed at the end of each event from activePointerId, then used to read coordinates on the
     * following event.
     */
    public int activePointerIndex = 0;
    /**
     * Obtained on ACTION_DOWN, recycled and nulled on ACTION_UP or ACTION_CANCEL, so it is only
     * non-null during a touch.
     */
    public VelocityTracker velocityTracker;
    public final GestureCallback callback;

    /**
     * The callback is stored as a GestureCallback and cast back to ImageGestureView.Callback at
     * each drag, fling or scale call.
     */
    public GestureHandler(Context context, ImageGestureView.Callback callback) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = (float) configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        this.callback = callback;
        ScaleListener listener = new ScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, listener);
    }

    public final void onTouchEvent(MotionEvent event) {
        // Pinch scaling is read from every event before the drag tracking below.
        scaleDetector.onTouchEvent(event);
        int action = event.getAction();
        int maskedAction = action & MotionEvent.ACTION_MASK;
        if (maskedAction == MotionEvent.ACTION_DOWN) {
            // The first pointer of a new touch becomes the active one.
            this.activePointerId = event.getPointerId(0);
            VelocityTracker tracker = VelocityTracker.obtain();
            this.velocityTracker = tracker;
            if (tracker != null) {
                tracker.addMovement(event);
            }

            float x;
            // The index comes from the previous event and may not fit this one; if getX throws,
            // the catch falls back to the first pointer's coordinates.
            try {
                x = event.getX(this.activePointerIndex);
            } catch (Exception e) {
                x = event.getX();
            }

            this.lastX = x;

            float y;
            try {
                y = event.getY(this.activePointerIndex);
            } catch (Exception e) {
                y = event.getY();
            }

            this.lastY = y;
            // A new touch never starts as a drag, so the slop check below must pass again.
            this.isDragging = false;
        } else if (maskedAction != MotionEvent.ACTION_UP) {
            if (maskedAction == MotionEvent.ACTION_POINTER_UP) {
                action = event.getAction();
                // Pulls the index of the lifting pointer out of the action bits.
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == this.activePointerId) {
                    // The active pointer went up: continue with the other one
                    int newPointerIndex;
                    // Only the first two pointers are considered: lifting index 0 makes index 1
                    // active, and lifting any other index makes index 0 active.
                    if (pointerIndex == 0) {
                        newPointerIndex = 1;
                    } else {
                        newPointerIndex = 0;
                    }

                    int newPointerId = event.getPointerId(newPointerIndex);
                    this.activePointerId = newPointerId;
                    // lastX and lastY are reset to the new pointer so the next ACTION_MOVE delta
                    // does not jump by the distance between fingers.
                    this.lastX = event.getX(newPointerIndex);
                    this.lastY = event.getY(newPointerIndex);
                }
            } else if (maskedAction != MotionEvent.ACTION_MOVE) {
                // Other actions, such as ACTION_POINTER_DOWN, change nothing here. ACTION_CANCEL
                // drops the tracker without reporting a fling.
                if (maskedAction == MotionEvent.ACTION_CANCEL) {
                    this.activePointerId = -1;
                    VelocityTracker tracker = this.velocityTracker;
                    if (tracker != null) {
                        tracker.recycle();
                    }

                    this.velocityTracker = null;
                }
            } else {
                float x;
                try {
                    x = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }

                float y;
                try {
                    y = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }

                // Deltas are measured from the last reported drag point, or from the down point
                // before a drag starts, so small moves accumulate until they cross the slop.
                float dx = x - this.lastX;
                float dy = y - this.lastY;
                if (!this.isDragging) {
                    boolean dragging;
                    // Euclidean distance: dx=3 and dy=4 give 5, which starts a drag when touchSlop
                    // is 5 or less.
                    if (Math.sqrt((double) (dy * dy + dx * dx)) >= (double) this.touchSlop) {
                        dragging = true;
                    } else {
                        dragging = false;
                    }

                    this.isDragging = dragging;
                }

                // Until a drag starts, lastX and lastY stay fixed and moves are not fed to the
                // tracker.
                if (this.isDragging) {
                    ((ImageGestureView.Callback) this.callback).drag(dx, dy);
                    this.lastX = x;
                    this.lastY = y;
                    VelocityTracker tracker = this.velocityTracker;
                    if (tracker != null) {
                        tracker.addMovement(event);
                    }
                }
            }
        } else {
            this.activePointerId = -1;
            // A fling is reported only for a touch that became a drag and still has a tracker.
            if (this.isDragging && this.velocityTracker != null) {
                float x;
                try {
                    x = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }

                this.lastX = x;

                float y;
                try {
                    y = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }

                this.lastY = y;
                VelocityTracker tracker = this.velocityTracker;
                tracker.addMovement(event);
                // Units of 1000 give velocities in pixels per second, matching minFlingVelocity.
                tracker.computeCurrentVelocity(1000);
                float xVelocity = tracker.getXVelocity();
                float yVelocity = tracker.getYVelocity();

                // The faster axis decides: velocities (-800, 120) compare 800 against the
                // threshold.
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                    ((ImageGestureView.Callback) this.callback).fling(xVelocity, yVelocity);
                }
            }

            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
            }

            this.velocityTracker = null;
        }

        // With no active pointer, pointer id 0 is looked up. findPointerIndex gives -1 if that id
        // is absent, and the getX fallbacks cover it on the next event.
        int pointerId = 0;
        if (this.activePointerId != -1) {
            pointerId = this.activePointerId;
        }

        this.activePointerIndex = event.findPointerIndex(pointerId);
    }
}
