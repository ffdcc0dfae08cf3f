// Stand-in for AgentWeb (com.just.agentweb, not served by the registry): the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView put into the given parent (with a progress bar on top when asked), set up by the settings object,
 * showing an error layout when the main page fails (its click view reloads) and leaving non-web schemes alone
 * when asked to.
 */
public class AgentWeb {
    private final WebView webView;
    private final IAgentWebSettings settings;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(Builder b) {
        Activity activity = b.activity;
        webView = new WebView(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar bar = null;
        if (b.indicator) {
            // The default indicator in this stub is a plain horizontal ProgressBar, 3dp tall, laid
            // over the top of the WebView. AgentWeb itself uses its own indicator view instead.
            bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            frame.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
        }
        View errorView = null;
        if (b.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            View reload = b.errorClickId != 0 ? errorView.findViewById(b.errorClickId) : errorView;
            final View shownError = errorView;
            if (reload != null) reload.setOnClickListener(v -> {
                shownError.setVisibility(View.GONE);
                webView.reload();
            });
        }
        b.parent.addView(frame, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1));
        settings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) { }
        };
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        for (Map.Entry<String, Object> js : b.jsInterfaces.entrySet()) webView.addJavascriptInterface(js.getValue(), js.getKey());
        final ProgressBar progress = bar;
        final View error = errorView;
        final MiddlewareWebChromeBase middleware = b.middleware;
        final boolean interceptUnknown = b.interceptUnknownUrl;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progress != null) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                if (middleware != null) middleware.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (middleware != null) middleware.onReceivedTitle(view, title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                boolean web = "http".equals(scheme) || "https".equals(scheme);
                return !web && interceptUnknown;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progress != null) progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError err) {
                if (request.isForMainFrame() && error != null) error.setVisibility(View.VISIBLE);
            }
        });
        webCreator = new WebCreator(webView);
        webLifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** @return whether there was a page to go back to */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    /** The options of the AgentWeb to make. */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int errorLayout;
        private int errorClickId;
        private boolean interceptUnknownUrl;
        private final Map<String, Object> jsInterfaces = new LinkedHashMap<>();
        private IAgentWebSettings settings;
        private MiddlewareWebChromeBase middleware;
        private AgentWeb built;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() { indicator = true; return this; }

        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public Builder interceptUnkownUrl() { interceptUnknownUrl = true; return this; }

        public Builder addJavascriptInterface(String name, Object object) { jsInterfaces.put(name, object); return this; }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) { this.settings = settings; return this; }

        public Builder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) { this.middleware = middleware; return this; }

        public Builder createAgentWeb() {
            built = new AgentWeb(this);
            return this;
        }

        public Builder ready() { return this; }

        public AgentWeb go(String url) {
            if (built == null) createAgentWeb();
            if (url != null) built.webView.loadUrl(url);
            return built;
        }
    }
}
