// Stand-in for AgentWeb's DefaultWebClient (not served here): the end of the client chain; shows the error view, hands SSL errors to the UI controller and keeps other apps' links out of the page.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class DefaultWebClient extends MiddlewareWebClientBase {
    public final AgentWeb agentWeb;

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    public DefaultWebClient(AgentWeb agentWeb, android.webkit.WebViewClient client) {
        this.agentWeb = agentWeb;
        this.next = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            // Links to other apps are not opened, whatever the way chosen
            agentWeb.uiController.onShowMessage("Blocked " + request.getUrl(), "shouldOverrideUrlLoading");
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        agentWeb.hideErrorView();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            agentWeb.showErrorView();
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        agentWeb.uiController.onShowSslCertificateErrorDialog(view, handler, error);
    }
}
