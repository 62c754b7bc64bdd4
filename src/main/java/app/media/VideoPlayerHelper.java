package app.media;

import android.view.View;
import android.widget.VideoView;

/**
 * Stops a video and takes its view off the screen.
 */
public final class VideoPlayerHelper {
    public static final VideoPlayerHelper INSTANCE = new VideoPlayerHelper();

    public static void release(VideoView videoView) {
        videoView.stopPlayback();
        videoView.setVisibility(View.GONE);
    }
}
