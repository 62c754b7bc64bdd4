// Stand-in for AgentWeb's MiddlewareWebChromeBase (not served here): a WebChromeClient in a chain, each call handed on to the next client.
package com.just.agentweb;

import android.webkit.PermissionRequest;
import android.webkit.WebView;

public class MiddlewareWebChromeBase extends android.webkit.WebChromeClient {
    public android.webkit.WebChromeClient next;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) {
            next.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (next != null) {
            next.onPermissionRequest(request);
        } else {
            request.deny();
        }
    }
}
