/*
 * AgentWeb middleware chrome client that logs each received page title and passes it, with its web
 * view, to the shared holder's listener if one is set.
 */
package web;

import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

public final class TitleChromeClient extends MiddlewareWebChromeBase {

    public final AgentWebHolder holder;

    public TitleChromeClient(AgentWebHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Log.i("AgentWebBuilder", "onReceivedTitle title = " + title);
        // Null after the fragment's onDestroy, so titles stop here from then on.
        AgentWebHolder.PageListener pageListener = this.holder.listener;
        if (pageListener != null) {
            pageListener.onTitleReceived(view, title);
        }
    }
}
