// Stand-in for AgentWeb's AgentWebUIControllerImplBase (not served here): what the page tells the user; by default an SSL error refuses the page.
package com.just.agentweb;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {

    public void onShowMessage(String message, String from) {
        Log.i("AgentWeb", from + ": " + message);
    }

    public void onShowSslCertificateErrorDialog(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
