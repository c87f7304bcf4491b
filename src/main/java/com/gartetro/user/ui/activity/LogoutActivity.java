/*
 * Runs the account cancellation screen at /user/UserLogout, binding LogoutModel to the layout's
 * "model" variable. initData sets the title and asks the model to fill in the mobile number.
 */
package com.gartetro.user.ui.activity;

import unnamed.ViewModelFactory;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.LogoutModel;

import unnamed.ActivityLogoutBinding;
import unnamed.BR;

@Route(path = "/user/UserLogout")
public class LogoutActivity extends BaseActivity<ActivityLogoutBinding, LogoutModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_logout;
    }

    @Override
    public void initParam() {
        // Runs ARouter injection for this activity; no fields here are marked for it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        // The layout's variable is "model".
        return BR.model;
    }

    @Override
    public LogoutModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(LogoutModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("注销账号");
        // Runs after the title is set; what gets filled and from where is decided inside
        // LogoutModel.
        viewModel.fillMobile();
    }


}
