package com.gartetro.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gartetro.base.utils.js.HostJsBridge;
import com.tencent.smtt.sdk.WebView;

/**
 * A page view: one web view filling the frame, with JavaScript on and the host bridge
 * ({@link HostJsBridge}, named "HostApp" in the page) registered on it.
 */
public class BrowserLayout extends FrameLayout {
    private WebView webView;
    private boolean historyClearPending;

    public BrowserLayout(Context context) {
        this(context, null);
    }

    public BrowserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new HostJsBridge(webView), HostJsBridge.NAME);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        if (webView != null) {
            historyClearPending = false;
            webView.loadUrl(url);
        }
    }

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    /** Empties the page and its history. */
    public void clear() {
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.clearHistory();
            historyClearPending = true;
        }
    }

    /** Steps back in the page history, when there is one. */
    public void goBackWeb() {
        if (webView != null && historyClearPending && "about:blank".equals(webView.getUrl())) {
            webView.clearHistory();
            historyClearPending = false;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /** A page's file chooser would answer here; the pages shown pick no files. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
