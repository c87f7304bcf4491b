/*
 * Runs the user's message list at /user/UserMyNews, binding MyNewsModel to the layout's "model"
 * variable. initData only delegates: it sets the title, then asks the model to load the messages
 * and attach its item click handling.
 */
package com.gartetro.user.ui.activity;

import unnamed.ViewModelFactory;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.MyNewsModel;

import unnamed.ActivityMyNewsBinding;
import unnamed.BR;

/**
 * 我的消息
 */
@Route(path = "/user/UserMyNews")
public class MyNewsActivity extends BaseActivity<ActivityMyNewsBinding, MyNewsModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_news;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        // The layout's variable is "model".
        return BR.model;
    }

    @Override
    public MyNewsModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(MyNewsModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("我的消息");

        // Loading is started before click handling is attached, and both run each time initData is
        // called.
        viewModel.loadMessages();
        viewModel.bindItemClick();
    }
}
