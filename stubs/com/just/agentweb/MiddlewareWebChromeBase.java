// Stand-in for AgentWeb (com.just.agentweb, not served by the registry): the members this app calls.
package com.just.agentweb;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Hears the page's title and progress from AgentWeb's chrome client. */
public class MiddlewareWebChromeBase extends WebChromeClient {
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
