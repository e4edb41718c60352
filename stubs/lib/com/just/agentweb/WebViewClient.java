// Stand-in for AgentWeb's page client (com.just.agentweb.WebViewClient), which can't be had here:
// AgentWeb is not served by the registry. An android.webkit.WebViewClient that keeps web pages
// (http, https, file, about, data, javascript) in the WebView and hands any other scheme
// (tel:, mailto:, app links) to the system with an ACTION_VIEW intent.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleOutside(view, request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleOutside(view, Uri.parse(url));
    }

    private static boolean handleOutside(WebView view, Uri uri) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "":
                return false;
            default:
                Context context = view.getContext();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // nothing on the device opens this scheme: the page stays where it is
                }
                return true;
        }
    }
}
