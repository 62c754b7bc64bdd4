/*
 * AgentWeb middleware web client that logs page loads, navigations, requests and errors, then
 * defers to the rest of the client chain. It shares an AgentWebHolder with the hosting fragment
 * and, when a page finishes, notifies the holder's listener if one is set. SSL errors are
 * cancelled here before the chain sees them.
 */
package web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;

public final class PageClient extends MiddlewareWebClientBase {

    public final AgentWebHolder holder;

    public PageClient(AgentWebHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.i("AgentWebBuilder", "onPageStarted   url = " + url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.i("AgentWebBuilder", "onPageFinished  url = " + url);
        // The listener is read on each call, so once the fragment's onDestroy has cleared it the
        // event is dropped.
        AgentWebHolder.PageListener pageListener = this.holder.listener;
        if (pageListener != null) {
            pageListener.onPageFinished();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.i("AgentWebBuilder", "shouldOverrideUrlLoading url = " + (request != null ? request.getUrl() : null));
        // Only logs; the decision is left to the next client in the chain.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Log.d("AgentWebBuilder", "截断 url = " + (request != null ? request.getUrl() : null));
        // Logs every resource request and returns whatever the chain returns, so no request is
        // replaced here.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Each field is null-guarded, so a missing response logs as code=null msg=null.
        Integer valueOf = errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null;
        String reasonPhrase = errorResponse != null ? errorResponse.getReasonPhrase() : null;
        Log.e("AgentWebBuilder", "onReceivedHttpError code=" + valueOf + "  msg=" + reasonPhrase);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Integer valueOf = error != null ? Integer.valueOf(error.getErrorCode()) : null;
        CharSequence description = error != null ? error.getDescription() : null;
        Log.e("AgentWebBuilder", "onReceivedError code=" + valueOf + " msg=" + description);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // pages whose certificate fails validation are not loaded
        if (handler != null) {
            handler.cancel();
        }
        // The chain still receives the handler, already cancelled.
        super.onReceivedSslError(view, handler, error);
        StringBuilder message = new StringBuilder("onReceivedSslError ");
        // Logs the failing URL and the primary error code, each shown as null when error is null.
        message.append(error != null ? error.getUrl() : null);
        message.append(" ");
        Integer valueOf;
        if (error != null) {
            valueOf = Integer.valueOf(error.getPrimaryError());
        } else {
            valueOf = null;
        }
        message.append(valueOf);
        Log.e("AgentWebBuilder", message.toString());
    }
}
