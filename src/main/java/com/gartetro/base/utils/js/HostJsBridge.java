/*
 * Exposes ten no-argument methods to page JavaScript under the name HostApp. Each one posts a call
 * to the HostJsScope static method of the same name, passing the web view, onto the main looper.
 * The jump therefore runs on the UI thread, not on the bridge thread the page calls in on.
 */
package com.gartetro.base.utils.js;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

/**
 * Hands a page's calls of window.HostApp.jumpXxx() to {@link HostJsScope}'s methods of that name,
 * on the main thread (the page calls in on its bridge thread).
 */
public class HostJsBridge {
    /**
     * Must match the name pages use, as in window.HostApp. BrowserLayout registers the bridge
     * under this constant.
     */
    public static final String NAME = "HostApp";

    private final WebView webView;
    /**
     * Bound to the main looper, so each posted call runs later on the main thread and never
     * synchronously inside the JavaScript call.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public HostJsBridge(WebView webView) {
        this.webView = webView;
    }

    /**
     * Returns at once. The page gets no result and no error back from the posted call.
     */
    private void run(Runnable call) {
        main.post(call);
    }

    @JavascriptInterface
    public void jumpRegister() {
        run(() -> HostJsScope.jumpRegister(webView));
    }

    @JavascriptInterface
    public void jumpLogin() {
        run(() -> HostJsScope.jumpLogin(webView));
    }

    @JavascriptInterface
    public void jumpHelpCenter() {
        run(() -> HostJsScope.jumpHelpCenter(webView));
    }

    @JavascriptInterface
    public void jumpRecharge() {
        run(() -> HostJsScope.jumpRecharge(webView));
    }

    @JavascriptInterface
    public void jumpVoucher() {
        run(() -> HostJsScope.jumpVoucher(webView));
    }

    @JavascriptInterface
    public void jumpBuy() {
        run(() -> HostJsScope.jumpBuy(webView));
    }

    @JavascriptInterface
    public void jumpMainBuy() {
        run(() -> HostJsScope.jumpMainBuy(webView));
    }

    @JavascriptInterface
    public void jumpBuyCad() {
        run(() -> HostJsScope.jumpBuyCad(webView));
    }

    @JavascriptInterface
    public void jumpMe() {
        run(() -> HostJsScope.jumpMe(webView));
    }

    @JavascriptInterface
    public void jumpLoginDialog() {
        run(() -> HostJsScope.jumpLoginDialog(webView));
    }
}
