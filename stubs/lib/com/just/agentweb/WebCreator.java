// Stand-in for AgentWeb's view holder (com.just.agentweb.WebCreator), which can't be had here:
// AgentWeb is not served by the registry.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
