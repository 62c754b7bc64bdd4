/*
 * Adds nothing to AgentWeb's WebChromeClient, so every callback keeps its inherited behavior.
 */
package web;

import com.just.agentweb.WebChromeClient;

public final class PlainChromeClient extends WebChromeClient {
}
