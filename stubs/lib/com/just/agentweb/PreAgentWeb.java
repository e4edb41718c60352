// Stand-in for AgentWeb's built-but-not-loaded step (com.just.agentweb.PreAgentWeb), which can't
// be had here: AgentWeb is not served by the registry. get() gives the AgentWeb before any page
// loads (e.g. to add JavaScript objects first); go(url) loads a page.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public AgentWeb get() {
        return agentWeb;
    }

    /** Loads url (nothing when it is null or empty). */
    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) agentWeb.getWebCreator().getWebView().loadUrl(url);
        return agentWeb;
    }
}
