/*
 * Runs the recharge screen at /user/UserPay, where the user picks an amount and a pay type from
 * two selectable lists held by PayModel. Picking an amount reloads the pay types for that amount's
 * id, and picking a pay type reloads the amounts for its id. A pay URL emitted by the model is
 * handed to another app through ACTION_VIEW. When the model's existsFlagLive is 0, both the
 * on-screen back arrow and the back key show a popup instead of leaving.
 */
package com.gartetro.user.ui.activity;

import unnamed.ViewModelFactory;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.PayModel;

import unnamed.ActivityPayBinding;
import unnamed.PayAmountItemViewModel;
import unnamed.BR;
import unnamed.PayTypeSelectableAdapter;
import unnamed.PayTypeItemViewModel;
import unnamed.PayDialogFragment;
import unnamed.PopupDialogFragment;
import unnamed.SelectableAdapter;
import unnamed.CommonUtils;

/**
 * 充值页面
 */
@Route(path = "/user/UserPay")
public class PayActivity extends BaseActivity<ActivityPayBinding, PayModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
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
    public PayModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(PayModel.class);
    }

    /**
     * Each true value opens a new pay dialog; false does nothing, so no dialog is dismissed from
     * here.
     */
    private void showPayDialog(Boolean pay) {
        if (pay) {
            PayDialogFragment dialogFragment = new PayDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "pay");
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("充值");
        viewModel.setRightIconVisible(View.VISIBLE);
        CommonUtils.setupView(binding.titleBar);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new StringBuilder().append("ivBackonClick: ").append(viewModel.existsFlagLive.get());

                // A null or non-zero flag finishes the screen; only 0 shows the popup, the same
                // rule onKeyDown uses.
                if (viewModel.existsFlagLive.get() == null || viewModel.existsFlagLive.get() != 0) {
                    finish();
                }else {
                    new PopupDialogFragment().show(getSupportFragmentManager(), "popupDialog");
                }
            }
        });
        viewModel.getLoadingVisible().observe(this, PayActivity.this::showPayDialog);
        // Each emitted URL starts an ACTION_VIEW intent, so whichever app can open that address
        // handles the payment page.
        viewModel.payUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String payUrl) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payUrl));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.amountSelection.setOnItemClickListener(new SelectableAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SelectableAdapter adapter, View view, int position) {
                try {
                    // Clicks are ignored while the pay type list is empty. An
                    // IndexOutOfBoundsException from the steps below is caught and swallowed, so
                    // the remaining steps are skipped.
                    if (viewModel.payTypeItems.size() == 0){
                        return;
                    }
                    new StringBuilder().append("dddd: ").append(position);
                    viewModel.amountSelection.setSelectedPosition(position);
                    PayAmountItemViewModel amountItem = viewModel.amountSelection.getItem(position);
                    viewModel.amount.set(amountItem.data.get().getAmount());
                    // Selecting an amount stores its value, then reloads the pay types for that
                    // amount's id.
                    viewModel.loadPayTypes(amountItem.data.get().getId());
                } catch (IndexOutOfBoundsException e1) {
                    new StringBuilder().append("IndexOutOfBoundsException: ").append(e1.getMessage());
                }
            }
        });
        viewModel.payTypeSelection.setOnItemClickListener(new PayTypeSelectableAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PayTypeSelectableAdapter adapter, View view, int position) {
                new StringBuilder().append("sssssss: ").append(position);
                // Selecting a pay type stores its channel code, then reloads the amount list for
                // this pay type's id.
                viewModel.payTypeSelection.setSelectedPosition(position);
                PayTypeItemViewModel item = viewModel.payTypeSelection.getItem(position);
                viewModel.channelCode.set(item.payType.get().getChannelCode());
                viewModel.loadRechargeAmounts(item.payType.get().getId());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown, each time the screen is destroyed.
        viewModel.showFirstPayHint();
    }

    @Override
    public void onEventMainThread(int state, Bundle bundle) {
        super.onEventMainThread(state);
        // Event code 0x129 closes the screen, and any exception thrown by finish is ignored.
        if (state == 0x129) {
            try {
                finish();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The amount list and charge document load only while no amounts are present, with id 0
        // for that first request. The existing-recharge flag and the "recharge_pay_code" entry
        // reload on every resume.
        if (viewModel.amountItems.size() == 0){
            viewModel.loadRechargeAmounts(0);
            viewModel.loadChargeDoc();
        }
        viewModel.loadExistsRecharge();
        viewModel.loadSingleEntry("recharge_pay_code");
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a null or non-zero flag every key gets default handling. With 0, the back key shows
        // the popup and returns false, and other keys still get default handling.
        if (viewModel.existsFlagLive.get() == null || viewModel.existsFlagLive.get() != 0) {
            return super.onKeyDown(keyCode, event);
        }else {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                new PopupDialogFragment().show(getSupportFragmentManager(), "popupDialog");
            }else {
                return super.onKeyDown(keyCode, event);
            }
            return false;
        }
    }

}
