// Stand-in for AgentWeb (com.just.agentweb, not served by the registry): the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Holds the WebView AgentWeb made. */
public class WebCreator {
    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
