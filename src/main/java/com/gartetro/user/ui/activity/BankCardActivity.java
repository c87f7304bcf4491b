/*
 * Shows the user's bank card screen, reached through the router path /user/UserBankCard, with a
 * recharge tab and a withdraw tab. The overridden hooks supply the layout, the binding variable id
 * and a view model built by the shared factory. initData sets the toolbar, asks the view model for
 * the recharge pay code, then styles and wires the tabs. Each tab click swaps the highlight
 * drawable and text colors between the two tabs and requests the matching pay code type.
 */
package com.gartetro.user.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.R;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.ui.viewmodel.BankCardModel;

import unnamed.ActivityBankCardBinding;
import unnamed.BR;
import unnamed.ViewModelFactory;

@Route(path = "/user/UserBankCard")
public class BankCardActivity extends BaseActivity<ActivityBankCardBinding, BankCardModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.gartetro.user.R.layout.activity_bank_card;
    }

    @Override
    public void initParam() {
        // Injects extras passed through the router into annotated fields of this activity.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        // The layout's viewModel variable receives the instance returned by initViewModel.
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("我的银行卡");
        viewModel.setRightIconVisible(View.VISIBLE);
        // Recharge is requested first because applyDefaultTabStyle highlights the recharge tab, so
        // the shown selection and the requested data agree on start.
        viewModel.loadPayCode("recharge_pay_code");
        applyDefaultTabStyle();
        bindTabClickListeners();
    }

    /**
     * Each listener restyles both tabs, not just the clicked one, so exactly one tab carries the
     * #FF2D48 highlight; clicking the tab that is already selected sends the same request again.
     */
    public final void bindTabClickListeners() {
        binding.rechargeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.withdrawTab.setBackgroundResource(R.drawable.bg_radius_6dp_white);
                binding.withdrawTab.setTextColor(Color.parseColor("#212121"));
                binding.rechargeTab.setBackgroundResource(R.drawable.shape_me_card_tap);
                binding.rechargeTab.setTextColor(Color.parseColor("#FF2D48"));
                viewModel.loadPayCode("recharge_pay_code");
            }
        });
        binding.withdrawTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.withdrawTab.setBackgroundResource(R.drawable.shape_me_card_tap);
                binding.withdrawTab.setTextColor(Color.parseColor("#FF2D48"));
                binding.rechargeTab.setBackgroundResource(R.drawable.bg_radius_6dp_white);
                binding.rechargeTab.setTextColor(Color.parseColor("#212121"));
                viewModel.loadPayCode("withdraw_pay_code");
            }
        });
    }

    /**
     * Same styling as a recharge click but without the request, so initData's own recharge request
     * is not sent twice.
     */
    public final void applyDefaultTabStyle() {
        binding.withdrawTab.setBackgroundResource(R.drawable.bg_radius_6dp_white);
        binding.withdrawTab.setTextColor(Color.parseColor("#212121"));
        binding.rechargeTab.setBackgroundResource(R.drawable.shape_me_card_tap);
        binding.rechargeTab.setTextColor(Color.parseColor("#FF2D48"));
    }

    @Override
    public BankCardModel initViewModel() {
        // BankCardModel has only a constructor taking an Application and a UserRepository, so it
        // is built through this factory; ViewModelProviders returns the existing instance for this
        // activity if there is one.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BankCardModel.class);
    }
}
