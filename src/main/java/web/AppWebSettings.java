package web;

import com.just.agentweb.AbsAgentWebSettings;

/**
 * Settings of the app's web pages: AgentWeb's usual ones (scripts on, so the happy_chat bridge
 * works, and DOM storage).
 */
public final class AppWebSettings extends AbsAgentWebSettings {
}
