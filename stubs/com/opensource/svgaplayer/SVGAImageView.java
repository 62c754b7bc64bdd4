// Stand-in for SVGAPlayer's SVGAImageView (not served here): a plain ImageView; with no SVGA decoder here, start/stop only track whether the animation should run.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    // Times to play; 0 loops for ever
    public int loops;
    public boolean isAnimating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        isAnimating = true;
    }

    public void stopAnimation() {
        isAnimating = false;
    }

    public void stopAnimation(boolean clear) {
        isAnimating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    public boolean isAnimating() {
        return isAnimating;
    }
}
