// Stand-in for AgentWeb's JavaScript bridge registry (com.just.agentweb.JsInterfaceHolder), which
// can't be had here: AgentWeb is not served by the registry.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Exposes object to the page as window.&lt;name&gt; (WebView.addJavascriptInterface). */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
