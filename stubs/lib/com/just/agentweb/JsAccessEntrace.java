// Stand-in for AgentWeb's JavaScript caller (com.just.agentweb.JsAccessEntrace), which can't be
// had here: AgentWeb is not served by the registry.
package com.just.agentweb;

public interface JsAccessEntrace {
    /** Runs method('param1','param2',...) in the page (WebView.evaluateJavascript); params go as JS strings. */
    void quickCallJs(String method, String... params);
}
