/*
 * Detail screen on the /user/UserDetail route. It fills name from the launching intent through
 * ARouter injection, then initData hands that value to UserDetailViewModel as the phone number.
 */
package com.gartetro.user.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.UserDetailViewModel;

import unnamed.BR;
import unnamed.ActivityUserDetailBinding;

@Route(path = "/user/UserDetail")
public class UserDetailActivity extends BaseActivity<ActivityUserDetailBinding, UserDetailViewModel> {

    @Autowired
    public String name;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle bundle) {
        // Passes null when the route carried no "name" extra, because injection leaves the field
        // untouched in that case.
        viewModel.setPhoneNumber(name);
    }
}
