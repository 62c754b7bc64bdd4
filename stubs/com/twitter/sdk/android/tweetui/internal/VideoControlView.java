// Stand-in for Twitter Kit's tweet-ui VideoControlView (not served): only the R8-merged click entry point.
package com.twitter.sdk.android.tweetui.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VideoControlView extends FrameLayout {

    public VideoControlView(Context context) {
        super(context);
    }

    public static void a(VideoControlView view, View clicked) {
    }
}
