/*
 * Runs the result screen at /user/UserPaySuccess, binding PaySuccessModel to the
 * activity_pay_succes layout through its "viewModel" variable. initData sets the title and hides
 * the right-hand title icon; no intent values are read here.
 */
package com.gartetro.user.ui.activity;

import unnamed.ViewModelFactory;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.PaySuccessModel;

import unnamed.PaySuccessActivityBinding;
import unnamed.BR;

@Route(path = "/user/UserPaySuccess")
public class PaySuccesActivity extends BaseActivity<PaySuccessActivityBinding, PaySuccessModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_succes;
    }

    @Override
    public void initParam() {
        // Runs ARouter injection for this activity; no fields here are marked for it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PaySuccessModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(PaySuccessModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("操作成功");
        // GONE also removes the icon from layout, so it takes no space in the title bar, unlike
        // INVISIBLE.
        viewModel.setRightIconVisible(View.GONE);
    }

}
