// Stand-in for Twitter Kit's tweet-composer ObservableScrollView (not served): the listener type only.
package com.twitter.sdk.android.tweetcomposer.internal.util;

public final class ObservableScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(int scrollY);
    }
}
