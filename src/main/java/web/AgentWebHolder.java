/*
 * Holds the shared state for one web page: its AgentWeb, a CompressEngine built with 4, and the
 * listener that page callbacks notify.
 */
package web;

import android.webkit.WebView;

import app.core.CompressEngine;

import com.just.agentweb.AgentWeb;

public final class AgentWebHolder {
    public AgentWeb agentWeb;
    public final CompressEngine compressEngine = new CompressEngine(4);
    public PageListener listener;

    public interface PageListener {
        void onPageFinished();

        void onTitleReceived(WebView webView, String title);
    }
}
