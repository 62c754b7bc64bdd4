// Stand-in for AgentWeb's IAgentWebSettings (not served here): applies settings to the page's WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
