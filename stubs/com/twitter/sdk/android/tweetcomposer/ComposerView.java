// Stand-in for Twitter Kit's tweet-composer ComposerView (not served): only the R8-merged click and scroll entry points.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class ComposerView extends LinearLayout {

    public ComposerView(Context context) {
        super(context);
    }

    public static void a(ComposerView view, View clicked) {
    }

    public static void c(ComposerView view, int scrollY) {
    }

    public static void d(ComposerView view, View clicked) {
    }
}
