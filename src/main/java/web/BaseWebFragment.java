/*
 * Abstract fragment that hosts one AgentWeb page; subclasses supply the view binding, the
 * container for the web view and the URL, and may react to page titles. onCreateView stores the
 * binding, then onViewCreated builds an AgentWebHolder, sets pageListener on it and hands the same
 * holder to PageClient and TitleChromeClient, so their callbacks reach onWebTitleReceived. Pause,
 * resume and destroy are forwarded to the AgentWeb's WebLifeCycle once it exists, and onDestroy
 * detaches the listener and unregisters the compress engine registered at creation.
 */
package web;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import com.dy.android.monet.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebLifeCycle;
import com.just.agentweb.filechooser.FileCompressor;

import util.ViewBindings;

public abstract class BaseWebFragment<VB extends ViewBinding> extends BaseFragment {

    public final int backgroundColor = R.color.color_102031;
    public VB binding;
    public final int errorLayout = R.layout.layout_app_state_view_retry;
    public final int errorRetryId = R.id.layoutRetry;
    /**
     * Routes titles from TitleChromeClient into onWebTitleReceived for subclasses.
     */
    public final AgentWebHolder.PageListener pageListener = new AgentWebHolder.PageListener() {
        @Override
        public final void onTitleReceived(WebView view, String title) {
            BaseWebFragment.this.onWebTitleReceived(title);
        }

        @Override
        public final void onPageFinished() {
            // nothing to do once the page has loaded
        }
    };
    public final int indicatorColor = R.color.color_E0FFFA;
    /**
     * Height passed to the default progress indicator; a value of 0 would close the indicator
     * instead.
     */
    public final int indicatorHeight = 2;
    public AgentWebHolder webHolder;

    public abstract VB createBinding(LayoutInflater layoutInflater);

    public abstract FrameLayout getWebContentView();

    public abstract String getUrl();

    /**
     * When true, onViewCreated pads the root by the status bar height.
     */
    public boolean isImmersive() {
        return true;
    }

    public void onWebTitleReceived(String title) {
    }

    @Override
    public final boolean onBackPressedSupport() {
        AgentWebHolder agentWebHolder = this.webHolder;
        if (agentWebHolder != null) {
            AgentWeb agentWeb = agentWebHolder.agentWeb;
            // If the web view has history to go back through, AgentWeb.back() consumes the press
            // and true is returned; otherwise the fragment's default back handling runs and false
            // is returned.
            if (agentWeb != null && agentWeb.back()) {
                return true;
            }
        }
        super.onBackPressedSupport();
        return false;
    }

    @Override
    public final void onDestroy() {
        WebLifeCycle webLifeCycle;
        AgentWebHolder agentWebHolder = this.webHolder;
        if (agentWebHolder != null) {
            // Cleared first, so late page callbacks from PageClient or TitleChromeClient no longer
            // reach this fragment.
            agentWebHolder.listener = null;
            FileCompressor.getInstance().unregisterFileCompressEngine(agentWebHolder.compressEngine);
            AgentWeb agentWeb = agentWebHolder.agentWeb;
            // AgentWeb is null when the view was created without an activity, and then the
            // lifecycle call is skipped.
            if (!(agentWeb == null || (webLifeCycle = agentWeb.getWebLifeCycle()) == null)) {
                webLifeCycle.onDestroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AgentWeb agentWeb;
        WebLifeCycle webLifeCycle;
        AgentWebHolder agentWebHolder = this.webHolder;
        // Any link may be null, for example before onViewCreated or when no activity was attached;
        // then only the fragment itself pauses.
        if (!(agentWebHolder == null || (agentWeb = agentWebHolder.agentWeb) == null || (webLifeCycle = agentWeb.getWebLifeCycle()) == null)) {
            webLifeCycle.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        AgentWeb agentWeb;
        WebLifeCycle webLifeCycle;
        AgentWebHolder agentWebHolder = this.webHolder;
        if (!(agentWebHolder == null || (agentWeb = agentWebHolder.agentWeb) == null || (webLifeCycle = agentWeb.getWebLifeCycle()) == null)) {
            webLifeCycle.onResume();
        }
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for subclasses and onViewCreated; a null binding yields no view.
        VB createBinding = createBinding(inflater);
        this.binding = createBinding;
        if (createBinding != null) {
            return createBinding.getRoot();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(this.tag, "onViewCreated " + this.tag);
        if (isImmersive()) {
            VB vb = this.binding;
            View root = vb != null ? vb.getRoot() : null;
            if (root != null) {
                int i;
                // Without an activity the padding is 0, so the content starts at the top.
                if (getActivity() == null) {
                    i = 0;
                } else {
                    FragmentActivity requireActivity = getActivity();
                    i = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(requireActivity);
                }
                root.setPadding(0, i, 0, 0);
            }
        }
        // A fresh holder for each view; PageClient and TitleChromeClient read its listener on each
        // callback.
        AgentWebHolder agentWebHolder = new AgentWebHolder();
        this.webHolder = agentWebHolder;
        agentWebHolder.listener = this.pageListener;
        FrameLayout webContentView = getWebContentView();
        String url = getUrl();
        // Built from the application context and passed to AgentWeb through setWebView, so the
        // JavaScript interface can be added to this same instance before loading starts.
        WebView webView = new WebView(com.blankj.utilcode.util.Utils.getApp());
        FragmentActivity activity = getActivity();
        // With no activity nothing is built: holder.agentWeb stays null and the compress engine is
        // not registered.
        if (activity != null) {
            AgentWeb.IndicatorBuilder indicatorBuilder = AgentWeb.with(activity).setAgentWebParent(webContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The "device: android" header is added for requests to this
            // URL.
            AgentWeb.CommonBuilder createAgentWeb = (this.indicatorHeight == 0 ? indicatorBuilder.closeIndicator() : indicatorBuilder.useDefaultIndicator(ViewBindings.getColor(this.indicatorColor), this.indicatorHeight)).setPermissionInterceptor(new LoggingPermissionInterceptor()).setAgentWebWebSettings(new AppWebSettings()).setWebViewClient(new PlainWebViewClient()).setWebChromeClient(new PlainChromeClient()).setWebView(webView).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setAgentWebUIController(new WebUiController()).setMainFrameErrorView(this.errorLayout, this.errorRetryId).useMiddlewareWebClient(new PageClient(this.webHolder)).useMiddlewareWebChrome(new TitleChromeClient(this.webHolder)).additionalHttpHeader(url, "device", "android");
            // Page scripts reach WebJsInterface under the name "happy_chat", so renaming it breaks
            // their calls. It is added before the first page loads, as a page only sees the
            // interfaces added before it started loading.
            webView.addJavascriptInterface(new WebJsInterface(webView), "happy_chat");
            // go(url) starts loading, so everything set on the builder and on the web view must be
            // in place by this point.
            agentWebHolder.agentWeb = createAgentWeb.createAgentWeb().ready().go(url);
            // Paired with the unregister call in onDestroy.
            FileCompressor.getInstance().registerFileCompressEngine(agentWebHolder.compressEngine);
            webView.setBackgroundColor(ViewBindings.getColor(this.backgroundColor));
        }
    }

    @Override
    public final void onFragmentPop() {
        String str = this.tag;
        // Errors from popping are logged rather than thrown, so a failed pop does not crash the
        // caller.
        try {
            super.onFragmentPop();
            Log.i(str, "pop " + str);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(str, "pop " + str + "  " + e.getMessage());
        }
    }
}
