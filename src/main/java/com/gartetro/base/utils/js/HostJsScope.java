/*
 * Static entry points, each taking the calling WebView, that turn web page actions into native
 * navigation through ARouter paths or into analytics events via EventTracker. Most of them first
 * check UserUtils.isLogin(); when the user is logged out they show a LoginDialog on the WebView's
 * hosting activity and return, so navigation and events happen only for logged-in users. On that
 * dialog path the WebView's context must be a BaseActivity, or the cast fails.
 */
package com.gartetro.base.utils.js;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.smtt.sdk.WebView;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.base.utils.UserUtils;

import unnamed.AppConfig;
import unnamed.EventTracker;
import unnamed.LoginDialog;

public class HostJsScope {
    /**
     * Static, so all instances share it: each constructor call overwrites it, leaving the activity
     * from the most recent construction.
     */
    public static BaseActivity mActivity;

    public HostJsScope(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 注册
     */
    public static void jumpRegister(WebView webView) {
        ARouter.getInstance().build("/user/UserLogin").navigation();
    }

    /**
     * 登录
     */
    public static void jumpLogin(WebView webView) {
        ARouter.getInstance().build("/user/UserLogin").navigation();
    }

    /**
     * 帮助中心
     */
    public static void jumpHelpCenter(WebView webView) {
        // The stored preference is appended as a query flag, read as false when unset, giving for
        // example helpUrl + "?noMetal=false".
        ARouter.getInstance().build("/home/Web").withSerializable("url", AppConfig.helpUrl + "?noMetal=" + SPUtils.getInstance().getBoolean(AppConfig.noMetalKey, false)).withString("title", "帮助中心").navigation();
    }

    /**
     * H5充值
     */
    public static void jumpRecharge(WebView webView) {
        // Logged-out users get the dialog instead of the pay screen; the return keeps the
        // navigation below from also running.
        if (!UserUtils.isLogin()) {
            LoginDialog dialog = new LoginDialog();
            dialog.show(((BaseActivity) webView.getContext()).getSupportFragmentManager(), "loginDialog");
            return;
        }
        ARouter.getInstance().build("/user/UserPay").navigation();

    }

    /**
     * Sends three tracking events in this order and opens no screen; the WebView argument is not
     * used.
     */
    public static void jumpVoucher(WebView webView) {
        EventTracker.sendEvent(327);
        EventTracker.sendEvent(292);
        EventTracker.sendEvent(324);
    }

    /**
     * H5买币
     */
    public static void jumpBuy(WebView webView) {
        if (!UserUtils.isLogin()) {
            LoginDialog dialog = new LoginDialog();
            dialog.show(((BaseActivity) webView.getContext()).getSupportFragmentManager(), "loginDialog");
            return;
        }
        ARouter.getInstance().build("/main/Main").navigation();
        EventTracker.sendEvent(41);
    }

    /**
     * H5买币
     */
    public static void jumpMainBuy(WebView webView) {
        if (!UserUtils.isLogin()) {
            LoginDialog dialog = new LoginDialog();
            dialog.show(((BaseActivity) webView.getContext()).getSupportFragmentManager(), "loginDialog");
            return;
        }
        ARouter.getInstance().build("/main/Main").navigation();
        EventTracker.sendEvent(41);
    }

    /**
     * H5买cad
     */
    public static void jumpBuyCad(WebView webView) {
        if (!UserUtils.isLogin()) {
            LoginDialog dialog = new LoginDialog();
            dialog.show(((BaseActivity) webView.getContext()).getSupportFragmentManager(), "loginDialog");
            return;
        }
        // After the main screen opens, event 41 is sent as in jumpBuy, then event 153 carries the
        // code "CAD" in its bundle.
        ARouter.getInstance().build("/main/Main").navigation();
        EventTracker.sendEvent(41);
        Bundle bundle = new Bundle();
        bundle.putString("code", "CAD");
        EventTracker.sendEventWithData(153, bundle);
    }

    /**
     * H5我的页面
     */
    public static void jumpMe(WebView webView) {
        if (!UserUtils.isLogin()) {
            LoginDialog dialog = new LoginDialog();
            dialog.show(((BaseActivity) webView.getContext()).getSupportFragmentManager(), "loginDialog");
            return;
        }
        // No navigation here: a logged-in user only triggers event 292.
        EventTracker.sendEvent(292);
    }

    public static void jumpLoginDialog(WebView webView) {
        // Unlike the other gated methods, nothing follows the check, so for a logged-in user this
        // call has no effect.
        if (!UserUtils.isLogin()) {
            LoginDialog dialog = new LoginDialog();
            dialog.show(((BaseActivity) webView.getContext()).getSupportFragmentManager(), "loginDialog");
        }
    }

}
