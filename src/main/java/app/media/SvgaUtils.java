package app.media;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Plays an SVGA animation from the assets in a view, looping until stopped.
 */
public final class SvgaUtils {
    public static final SvgaUtils INSTANCE = new SvgaUtils();

    public final void play(SVGAImageView view, String assetName) {
        if (view == null || view.isAnimating()) {
            return;
        }
        view.loops = 0;
        view.setTag(assetName);
        view.startAnimation();
    }

    public final void stop(SVGAImageView view) {
        if (view != null) {
            view.stopAnimation(true);
        }
    }
}
