// Stand-in for AgentWeb's settings hook (com.just.agentweb.IAgentWebSettings), which can't be had
// here: AgentWeb is not served by the registry. AgentWeb calls toSetting with its WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
