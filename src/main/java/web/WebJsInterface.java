package web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dy.android.monet.global.EventWeb;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The page's bridge to the app (window.happy_chat): a page posts an action, which reaches the
 * web page's fragment as an EventWeb.
 */
public final class WebJsInterface {
    public final WebView webView;

    public WebJsInterface(WebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public final void postMessage(String action, String data) {
        LiveEventBus.get(EventWeb.class).post(new EventWeb(action, data));
    }
}
