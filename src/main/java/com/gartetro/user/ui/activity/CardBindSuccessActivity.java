/*
 * Shows the user's bound bank card and one action button whose label decides what a tap does:
 * "立即绑定" loads the card history through the view model, and "解除或更换银行卡" opens an unbind dialog.
 * initData sets the title, shows the right icon and asks the view model for pay-code info.
 * rechargePayCode holds the same string and is passed to the dialog. An event code of 304 arriving
 * on the main-thread event hook closes the page.
 */
package com.gartetro.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.BankCardSuccessModel;

import unnamed.ActivityCardBindSuccessBinding;
import unnamed.BR;
import unnamed.UntieCardDialog;
import unnamed.ViewModelFactory;

/**
 * 银行卡绑定成功界面
 */
@Route(path = "/user/UserBankCardSuccess")
public class CardBindSuccessActivity extends BaseActivity<ActivityCardBindSuccessBinding, BankCardSuccessModel> {

    /**
     * Set in initData before the click listener is attached, so the unbind dialog receives it on
     * every tap.
     */
    public String rechargePayCode;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitleText("我的银行卡");
        viewModel.setRightIconVisible(View.VISIBLE);
        viewModel.loadPayCodeInfo("recharge_pay_code");
        rechargePayCode = "recharge_pay_code";
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches the exact button text: any other label does nothing, and a null text
                // would throw from the string switch.
                switch (viewModel.buttonText.get()) {
                    case "立即绑定":
                        viewModel.loadHistoryCard();
                        break;
                    case "解除或更换银行卡":
                        untieCard();
                        break;
                }
            }

            //解绑逻辑
            private void untieCard() {
                UntieCardDialog untieCardDialog = new UntieCardDialog();
                // Shown through the activity's support fragment manager under the tag
                // "untieCardDialog", with an empty string as the second argument.
                untieCardDialog.newInstance(rechargePayCode, "").show(getSupportFragmentManager(), "untieCardDialog");
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_card_bind_success;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BankCardSuccessModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BankCardSuccessModel.class);
    }

    @Override
    public void onEventMainThread(int event, Bundle bundle) {
        // Forwards only the event code, boxed as an Integer, to the base handler; the bundle is
        // not passed on.
        super.onEventMainThread(Integer.valueOf(event));
        // Event 304 closes the page, and any exception thrown by finish is swallowed.
        if (event == 304) {
            try {
                finish();
            } catch (Exception e) {

            }
        }
    }
}
