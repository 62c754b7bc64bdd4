package app.image2image;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the prompt field scroll its own text inside the page's scroll view.
 */
public final class PromptTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While the text can scroll, the parent must not take the gesture.
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            view.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return false;
    }
}
