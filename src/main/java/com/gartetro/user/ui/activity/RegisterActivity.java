/*
 * Screen on the /user/UserRegister route that takes an optional name extra, binds
 * RegisterViewModel from the shared ViewModelFactory to the layout's viewModel variable, and sets
 * the page title. initData also underlines the agreement and policy link texts and mirrors the
 * agreement checkbox into the view model.
 */
package com.gartetro.user.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.RegisterViewModel;

import unnamed.BR;
import unnamed.ActivityRegisterBinding;
import unnamed.ViewModelFactory;

@Route(path = "/user/UserRegister")
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    @Autowired
    public String name;

    @Override
    public void initParam() {
        // Fills name from the "name" extra through RegisterActivity$$ARouter$$Autowired; without
        // this call the field stays null.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RegisterViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(RegisterViewModel.class);
    }

    @Override
    public void initData(Bundle bundle) {

        viewModel.setTitleText("登录/注册");

        // setFlags replaces every paint flag with underline alone, which clears anti-aliasing, so
        // the next line turns it back on; the same holds for the policy link below.
        binding.agreementLinkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.agreementLinkText.getPaint().setAntiAlias(true); //抗锯齿

        binding.policyLinkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.policyLinkText.getPaint().setAntiAlias(true); //抗锯齿

        // Ticking the box records agreement and hides the agreement tip; unticking only sets
        // agreedToTerms to false and leaves the tip as it is.
        binding.agreementCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            viewModel.agreedToTerms = b;
            if (b) {
                viewModel.showAgreementTip.set(false);
            }
        });
    }

}
