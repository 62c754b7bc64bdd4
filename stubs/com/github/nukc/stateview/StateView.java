// Stand-in for StateView (not served here): the retry view of a loading/empty/retry placeholder.
package com.github.nukc.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StateView extends View {
    public OnRetryClickListener onRetryClickListener;

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    /**
     * A click on the retry view: the retry view goes away and the listener retries.
     */
    public static void a(StateView stateView, View retryView, View clicked) {
        retryView.setVisibility(View.GONE);
        if (stateView.onRetryClickListener != null) {
            stateView.onRetryClickListener.onRetryClick();
        }
    }
}
