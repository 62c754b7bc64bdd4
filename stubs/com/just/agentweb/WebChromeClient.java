// Stand-in for AgentWeb's WebChromeClient (not served here): the page's own chrome client, last in the middleware chain.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
