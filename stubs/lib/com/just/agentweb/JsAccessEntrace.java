// Stand-in for AgentWeb's JavaScript caller (com.just.agentweb.JsAccessEntrace), which can't be
// had here: AgentWeb is not served by the registry.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    /** Runs method('param1','param2',...) in the page; the params are passed as JS strings. */
    void quickCallJs(String method, String... params);

    void quickCallJs(String method, ValueCallback<String> callback, String... params);

    /** Runs a script in the page (WebView.evaluateJavascript). */
    void callJs(String js, ValueCallback<String> callback);
}
