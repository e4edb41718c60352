// Stand-in for AgentWeb's LollipopFixedWebView (com.just.agentweb.LollipopFixedWebView), which
// can't be had here: AgentWeb is not served by the registry. A WebView that, on Android 5.0/5.1
// (API 21-22), is built on a configuration context, which avoids those versions' crash when a
// WebView is inflated with an AppCompat context; elsewhere it is a plain WebView.
package com.just.agentweb;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(fixContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixContext(context), attrs, defStyleAttr);
    }

    private static Context fixContext(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        return sdk == 21 || sdk == 22 ? context.createConfigurationContext(new Configuration()) : context;
    }
}
