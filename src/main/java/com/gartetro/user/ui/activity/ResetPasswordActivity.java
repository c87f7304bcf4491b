/*
 * Password reset screen on the /user/UserRestPassword route. It binds ResetPasswordModel from the
 * shared ViewModelFactory to the layout's viewModel variable, then initData sets the title and
 * asks the model to fill in the masked mobile number.
 */
package com.gartetro.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.ResetPasswordModel;

import unnamed.BR;
import unnamed.ActivityResetPasswordBinding;
import unnamed.ViewModelFactory;

@Route(path = "/user/UserRestPassword")
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ResetPasswordModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ResetPasswordModel.class);
    }

    @Override
    public void initData(Bundle bundle) {
        viewModel.setTitleText("登录密码重置");
        // Called after the title is set; the number's source and its masking live entirely in
        // ResetPasswordModel.
        viewModel.fillMaskedMobile();
    }
}
