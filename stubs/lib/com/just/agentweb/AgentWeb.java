// Stand-in for AgentWeb (com.just.agentweb.AgentWeb), which can't be had here: the library is not
// served by the registry. A small wrapper round a real WebView:
//   AgentWeb.with(activity).setAgentWebParent(parent, lp).useDefaultIndicator(color, heightDp)
//       .setWebViewClient(..).setWebChromeClient(..).setSecurityType(..).setAgentWebWebSettings(..)
//       .setWebView(webView).createAgentWeb()  -> PreAgentWeb (.get() / .go(url))
// puts a FrameLayout holding the WebView (and a thin progress bar along its top) into the parent,
// applies the settings and clients, and gives access to the JavaScript bridge
// (getJsInterfaceHolder, getJsAccessEntrace) and the WebView (getWebCreator).
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * Builds a web page host in one pass: the constructor takes the chosen or a new WebView out of any
 * old parent, wraps it with an optional progress bar, adds it to the parent and installs settings
 * and clients; the three accessor objects then act on that same WebView.
 */
public final class AgentWeb {
    public enum SecurityType {
        /** Any object may be added to the page. */
        DEFAULT_CHECK,
        /** Only objects with at least one @JavascriptInterface method may be added. */
        STRICT_CHECK
    }

    private final WebView webView;
    private final SecurityType securityType;
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder() {
        @Override
        @SuppressWarnings("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            // With STRICT_CHECK a null object also fails, since hasJsMethod returns false for
            // null.
            if (securityType == SecurityType.STRICT_CHECK && !hasJsMethod(object)) {
                throw new IllegalArgumentException(object + " has no @JavascriptInterface method");
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }
    };
    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace() {
        @Override
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) js.append(',');
                    js.append(jsString(params[i]));
                }
            }
            // Each argument goes in as a quoted, escaped string literal, e.g. quickCallJs("f",
            // "a'b", null) runs f('a\'b',null); no callback receives the result.
            webView.evaluateJavascript(js.append(')').toString(), null);
        }
    };
    private final WebCreator webCreator = new WebCreator() {
        @Override
        public WebView getWebView() {
            return webView;
        }
    };

    private AgentWeb(CommonBuilder b) {
        Activity activity = b.activity;
        webView = b.webView != null ? b.webView : new LollipopFixedWebView(activity);
        securityType = b.securityType;
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        FrameLayout parentLayout = new FrameLayout(activity);
        parentLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebChromeClient chromeClient = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        if (b.indicatorHeightDp > 0) {
            ProgressBarView bar = new ProgressBarView(activity, b.indicatorColor);
            int height = (int) (b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density + 0.5f);
            parentLayout.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            // The chrome client gets the bar only when an indicator height above 0 was set; with 0
            // or less no bar is added.
            chromeClient.indicator = bar;
        }
        if (b.parent != null) {
            if (b.layoutParams != null) b.parent.addView(parentLayout, b.layoutParams);
            else b.parent.addView(parentLayout);
        }
        (b.settings != null ? b.settings : new AgentWebSettingsImpl()).toSetting(webView);
        webView.setWebViewClient(b.webViewClient != null ? b.webViewClient : new WebViewClient());
        webView.setWebChromeClient(chromeClient);
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) throw new NullPointerException("activity can not be null");
        return new AgentBuilder(activity);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    private static boolean hasJsMethod(Object object) {
        if (object == null) return false;
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    /** s as a single-quoted JavaScript string literal. */
    private static String jsString(String s) {
        if (s == null) return "null";
        StringBuilder out = new StringBuilder("'");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '\'': out.append("\\'"); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                // U+2028 and U+2029 end a line in JavaScript source, so they are escaped like \n
                // and \r.
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default: out.append(c);
            }
        }
        return out.append('\'').toString();
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** Where the web view goes: added to parent with lp. */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        /** A progress bar of color, heightDp dp high, along the top while a page loads. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            common.indicatorColor = color;
            common.indicatorHeightDp = heightDp;
            return common;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private IAgentWebSettings settings;
        private WebView webView;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /** The WebView to use (a new LollipopFixedWebView when none is given). */
        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** The thin loading bar: its coloured part grows with the page's progress, hidden at 100%. */
    static final class ProgressBarView extends View {
        private final Paint paint = new Paint();
        private int progress;

        ProgressBarView(Context context, int color) {
            super(context);
            paint.setColor(color);
            setVisibility(GONE);
        }

        void setProgress(int newProgress) {
            progress = Math.max(0, Math.min(100, newProgress));
            setVisibility(progress >= 100 ? GONE : VISIBLE);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        }
    }
}
