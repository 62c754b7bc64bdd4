// Stand-in for AgentWeb (not served here): a WebView page built into a parent view, with a progress line, an error view, middleware clients and extra headers.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Built by with(activity).setAgentWebParent(..).useDefaultIndicator(..)/closeIndicator()...
 * .createAgentWeb().ready().go(url).
 */
public final class AgentWeb {
    public final Activity activity;
    public final WebView webView;
    public final FrameLayout frame;
    public final ProgressBar indicator;
    public final AgentWebUIControllerImplBase uiController;
    public final WebLifeCycle webLifeCycle;
    public final Map<String, Map<String, String>> headers;
    public View errorView;

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    AgentWeb(CommonBuilder builder) {
        activity = builder.activity;
        webView = builder.webView != null ? builder.webView : new WebView(activity);
        uiController = builder.uiController != null ? builder.uiController : new AgentWebUIControllerImplBase();
        headers = builder.headers;
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.indicatorHeight > 0) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(builder.indicatorColor));
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, builder.indicatorHeight));
        } else {
            indicator = null;
        }
        if (builder.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(builder.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View retry = builder.errorClickId != 0 ? errorView.findViewById(builder.errorClickId) : null;
            (retry != null ? retry : errorView).setOnClickListener(v -> webView.reload());
            frame.addView(errorView);
        }
        builder.parent.addView(frame, builder.layoutParams);
        if (builder.settings != null) {
            builder.settings.toSetting(webView);
        } else {
            // With no settings object only JavaScript is turned on, whereas AgentWeb falls back to
            // its own default settings.
            webView.getSettings().setJavaScriptEnabled(true);
        }

        android.webkit.WebViewClient client = new DefaultWebClient(this, builder.webViewClient);
        if (builder.middlewareClient != null) {
            builder.middlewareClient.next = client;
            client = builder.middlewareClient;
        }
        webView.setWebViewClient(client);

        MiddlewareWebChromeBase chromeEnd = new MiddlewareWebChromeBase() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (builder.permissionInterceptor != null && builder.permissionInterceptor.intercept(
                        webView.getUrl(), request.getResources(), "onPermissionRequest")) {
                    request.deny();
                } else {
                    super.onPermissionRequest(request);
                }
            }
        };
        chromeEnd.next = builder.webChromeClient;
        android.webkit.WebChromeClient chrome = chromeEnd;
        if (builder.middlewareChrome != null) {
            builder.middlewareChrome.next = chromeEnd;
            chrome = builder.middlewareChrome;
        }
        webView.setWebChromeClient(chrome);
        webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public WebView getWebCreator() {
        return webView;
    }

    /**
     * Goes back in the page's history; false when there is nothing to go back to.
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Loads the URL with the extra headers given for its scheme and host.
     */
    public AgentWeb go(String url) {
        Map<String, String> extra = headers.get(origin(url));
        if (extra != null) {
            webView.loadUrl(url, extra);
        } else {
            webView.loadUrl(url);
        }
        return this;
    }

    void showErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    static String origin(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost();
    }

    public static final class AgentBuilder {
        final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.layoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    public static final class IndicatorBuilder {
        final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder closeIndicator() {
            builder.indicatorHeight = 0;
            return builder;
        }

        // height in dp
        public CommonBuilder useDefaultIndicator(int color, int height) {
            builder.indicatorColor = color;
            builder.indicatorHeight = Math.max(1, Math.round(height * builder.activity.getResources().getDisplayMetrics().density));
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int indicatorColor;
        int indicatorHeight;
        PermissionInterceptor permissionInterceptor;
        IAgentWebSettings settings;
        android.webkit.WebViewClient webViewClient;
        android.webkit.WebChromeClient webChromeClient;
        WebView webView;
        AgentWebUIControllerImplBase uiController;
        int errorLayout;
        int errorClickId;
        MiddlewareWebClientBase middlewareClient;
        MiddlewareWebChromeBase middlewareChrome;
        final Map<String, Map<String, String>> headers = new HashMap<>();

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.permissionInterceptor = interceptor;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        // Links to other apps are never opened by the stand-in
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        // The stand-in adds no JavaScript interfaces of its own, so both checks are the same
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            this.uiController = controller;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        // One middleware of each kind: the last one given is used
        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            this.middlewareClient = client;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            this.middlewareChrome = chrome;
            return this;
        }

        public CommonBuilder additionalHttpHeader(String baseUrl, String key, String value) {
            Map<String, String> map = headers.get(origin(baseUrl));
            if (map == null) {
                map = new HashMap<>();
                headers.put(origin(baseUrl), map);
            }
            map.put(key, value);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            // Does nothing here: unlike AgentWeb, where ready() does the setup, this constructor
            // has already attached the views and set the clients and settings by the time
            // createAgentWeb returns.
            return this;
        }

        public AgentWeb go(String url) {
            return agentWeb.go(url);
        }
    }
}
