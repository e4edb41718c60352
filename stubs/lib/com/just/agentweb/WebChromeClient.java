// Stand-in for AgentWeb's browser-chrome client (com.just.agentweb.WebChromeClient), which can't
// be had here: AgentWeb is not served by the registry. An android.webkit.WebChromeClient whose
// onProgressChanged also moves AgentWeb's progress bar (when the page has one).
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    /** Set by AgentWeb when it draws a progress bar. */
    AgentWeb.ProgressBarView indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) indicator.setProgress(newProgress);
    }
}
