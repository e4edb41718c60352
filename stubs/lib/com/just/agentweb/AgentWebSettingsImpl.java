// Stand-in for AgentWeb's default settings (com.just.agentweb.AgentWebSettingsImpl), which can't
// be had here: AgentWeb is not served by the registry. Turns on what web apps need (JavaScript,
// DOM storage, database, wide viewport, mixed content in compatibility mode, 100% text zoom);
// the cache mode is left as the WebView's owner set it.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWebSettingsImpl implements IAgentWebSettings {
    private WebSettings settings;

    @Override
    @SuppressWarnings("SetJavaScriptEnabled")
    public IAgentWebSettings toSetting(WebView webView) {
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setTextZoom(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return settings;
    }
}
