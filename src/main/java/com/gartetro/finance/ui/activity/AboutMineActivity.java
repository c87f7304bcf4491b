/*
 * About screen built on BaseActivity's hooks, which supply the layout, the binding variable id and
 * a view model from ViewModelFactory. initData sets the title, hides the right icon, and turns two
 * text views into underlined links. Each link opens the "/home/Web" route with a url from
 * AppConfig and a page title.
 */
package com.gartetro.finance.ui.activity;

import unnamed.BR;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.finance.ui.viewmodel.AboutMineModel;
import com.gartetro.jrzx.R;

import unnamed.ActivityAboutMineBinding;
import unnamed.AppConfig;
import unnamed.ViewModelFactory;

/**
 * 我的-关于
 **/
@Route(path = "/finance/FinanceMineAbout")
public class AboutMineActivity extends BaseActivity<ActivityAboutMineBinding, AboutMineModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills any ARouter-annotated fields from the launching intent before data setup.
        ARouter.getInstance().inject(this);
    }

    @Override
    public AboutMineModel initViewModel() {
        // ViewModelProviders.of scopes the model to this activity, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(AboutMineModel.class);
    }

    @Override
    public void initData(Bundle bundle) {
        viewModel.setTitleText("关于我们");
        viewModel.setRightIconVisible(View.GONE);

        //用户协议
        binding.userAgreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//设置下划线
        // Paint.setFlags replaces every paint flag with underline alone, which clears the default
        // anti-alias flag, so it is turned back on here.
        binding.userAgreementText.getPaint().setAntiAlias(true);//抗锯齿
        // The url goes in as a serializable extra and the title as a string extra; the web route
        // reads both.
        binding.userAgreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/home/Web")
                        .withSerializable("url", AppConfig.userAgreementUrl)
                        .withString("title", "用户协议")
                        .navigation();
            }
        });
        //隐私政策
        binding.privacyPolicyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//设置下划线
        binding.privacyPolicyText.getPaint().setAntiAlias(true);//抗锯齿
        binding.privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation as the agreement link, but with the privacy-policy url and its
                // own title.
                ARouter.getInstance().build("/home/Web")
                        .withSerializable("url", AppConfig.privacyPolicyUrl)
                        .withString("title", "隐私协议")
                        .navigation();
            }
        });
    }
}
