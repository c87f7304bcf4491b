/*
 * Shows the list of supported bank cards. initParam has ARouter fill bankCardId from the route
 * extras, and initData sets the title, shows the right icon and passes that id to the view model's
 * loadCards. If injection has not run first, or the route sent no id, loadCards receives null.
 */
package com.gartetro.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.BankCardListModel;

import unnamed.ActivityBankCardListBinding;
import unnamed.BR;
import unnamed.ViewModelFactory;

/**
 * 显示支持的银行卡列表界面
 */
@Route(path = "/user/UserBankCardList")
public class BankCardListActivity extends BaseActivity<ActivityBankCardListBinding, BankCardListModel> {
    /**
     * Read from the extra named "key", not "bankCardId", by the generated injector; it stays null
     * when the route supplies no such extra.
     */
    @Autowired
    public String bankCardId;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitleText("支持银行卡");
        viewModel.setRightIconVisible(View.VISIBLE);
        viewModel.loadCards(bankCardId);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bank_card_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public BankCardListModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BankCardListModel.class);
    }
}
