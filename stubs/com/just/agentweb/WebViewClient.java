// Stand-in for AgentWeb's WebViewClient (not served here): the page's own client, last in the middleware chain.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
