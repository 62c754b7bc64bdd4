/*
 * AgentWeb UI controller that logs messages and SSL certificate errors instead of showing them to
 * the user.
 */
package web;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.just.agentweb.AgentWebUIControllerImplBase;

public final class WebUiController extends AgentWebUIControllerImplBase {
    @Override
    public final void onShowMessage(String message, String from) {
        Log.i("BaseAgentWebFragment", "message:".concat(message));
    }

    @Override
    public final void onShowSslCertificateErrorDialog(WebView view, SslErrorHandler handler, SslError error) {
        // No dialog appears; only the URL, or null, is logged.
        Log.i("BaseAgentWebFragment", "error:" + (error != null ? error.getUrl() : null));
    }
}
