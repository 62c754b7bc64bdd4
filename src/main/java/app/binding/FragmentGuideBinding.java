/*
 * Holds the first-run guide page's views, passed in already found: a picture, a title and body
 * text, and a VideoView. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of f_guide, the first-run guide.
 */
public final class FragmentGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView tvTitle;
    public final TextView tvContent;
    /**
     * A VideoView plays nothing by itself; the page has to give it a video source and start it.
     */
    public final VideoView videoPlayer;

    public FragmentGuideBinding(ConstraintLayout rootView, ImageView imageView, TextView tvTitle, TextView tvContent, VideoView videoPlayer) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
