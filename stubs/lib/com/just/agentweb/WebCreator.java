// Stand-in for AgentWeb's view holder (com.just.agentweb.WebCreator), which can't be had here:
// AgentWeb is not served by the registry.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    /** The layout AgentWeb put in the parent: the WebView plus its progress bar. */
    FrameLayout getWebParentLayout();
}
