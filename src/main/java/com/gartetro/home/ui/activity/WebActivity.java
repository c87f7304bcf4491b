/*
 * Hosts a web page whose url and title arrive through the router path /home/Web, for example from
 * a banner click in BannerEntity. initData wires the back arrow and loads http, https or ftp
 * addresses into the embedded WebView. It hands Alipay scheme links to an outside app and then
 * closes, and it registers a JavaScript bridge named AndroidInterface. Back presses and the back
 * arrow step through the WebView history before closing the screen, and the page reloads whenever
 * the activity restarts.
 */
package com.gartetro.home.ui.activity;

import unnamed.BR;
import unnamed.ViewModelFactory;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.base.entity.BannerBean;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.AddressModel;

import unnamed.ActivityWebBinding;
import unnamed.SuccessDialogFragment;
import unnamed.CommonUtils;

@Route(path = "/home/Web")
public class WebActivity extends BaseActivity<ActivityWebBinding, AddressModel> {

    @Autowired
    public String url;

    @Autowired
    public String title;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arrow behaves like onKeyDown: it steps back through page history and closes the
        // screen only once there is no history left.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webLayout.getWebView().canGoBack()) {
                    binding.webLayout.getWebView().goBack();
                } else {
                    finish();
                }
            }
        });

        binding.tvTitle.setText(title);

        // An address that is non-empty but matches none of the prefixes below loads nothing into
        // the WebView.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http:") ||
                    url.startsWith("https:") ||
                    url.startsWith("ftp")) {
                binding.webLayout.getWebView().loadUrl(url);
            } else {
                // Alipay scheme links are not loaded in the WebView but sent to the system as a
                // view intent. Without the app installed, the user is sent to a download page
                // instead, and in both cases this screen finishes right after.
                if (url.startsWith("alipays://") || url.startsWith("alipay://")){
                    //跳转支付宝的
                    Intent intent;
                    if(CommonUtils.isAlipayInstalled(this)){
                        intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    }else {
                        ToastUtils.showLong("未安装支付宝,请先安装");
                        intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://d.alipay.com/?nojump=true"));
                    }
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            ToastUtils.showShort("error");
        }


        // 注册JavaScript接口
        binding.webLayout.getWebView().addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void handleBannerClick(String jsonData) {
                try {
                    // 解析JSON数据获取跳转类型
                    BannerBean bannerBean = new Gson().fromJson(jsonData, BannerBean.class);
                    new StringBuilder().append("Received Banner Click: ").append(jsonData);

                    if (bannerBean != null && bannerBean.getJumpType() == 4) {
                        SuccessDialogFragment dialog = new SuccessDialogFragment();
                        dialog.setMessage("NEW_THE_CARD_BINDING_PAGE_IS_SUCCESSFUL");
                        // The page calls in on its bridge thread; the dialog is shown on the main one.
                        runOnUiThread(() -> dialog.show(getSupportFragmentManager(), "success"));
                    }
                } catch (Exception e) {
                }
            }


            @JavascriptInterface
            public void reload() {
                runOnUiThread(() -> binding.webLayout.getWebView().reload());
            }

        }, "AndroidInterface");
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        if (binding.webLayout.getWebView() != null) {
            binding.webLayout.getWebView().destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(int eventCode, Bundle bundle) {
        super.onEventMainThread(eventCode, bundle);
        switch (eventCode) {
            // Only this event code closes the screen; every other code gets just the base handling
            // above.
            case 327:
                try {
                    finish();
                } catch (Exception ignored) {
                }
                break;
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with page history is consumed and moves the WebView back, a back press with
        // no history finishes the screen, and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webLayout.getWebView().canGoBack()) {
            binding.webLayout.getWebView().goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloading on restart shows fresh page content when the user comes back from another
        // screen.
        binding.webLayout.getWebView().reload();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddressModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(AddressModel.class);
    }

}
