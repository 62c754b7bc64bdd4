/*
 * Adds nothing to AgentWeb's WebViewClient, so every callback keeps its inherited behavior.
 */
package web;

import com.just.agentweb.WebViewClient;

public final class PlainWebViewClient extends WebViewClient {
}
