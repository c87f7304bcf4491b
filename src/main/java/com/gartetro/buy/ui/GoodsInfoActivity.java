/*
 * Shows the details of one product, reached through the ARouter path "/buy/GoodsInfo" with the
 * product code passed as the "code" extra. initParam has ARouter inject goodsCode, initData sets
 * the title and asks the shared BuyViewModel to load products for that code, and the layout binds
 * the view model through BR.viewModel.
 */
package com.gartetro.buy.ui;

import androidx.annotation.Nullable;
import unnamed.BR;
import unnamed.ViewModelFactory;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.buy.R;
import com.gartetro.buy.ui.viewmodel.BuyViewModel;

import unnamed.ActivityGoodsInfoBinding;

@Route(path = "/buy/GoodsInfo")
public class GoodsInfoActivity extends BaseActivity<ActivityGoodsInfoBinding, BuyViewModel> {

    /**
     * Filled only by the ARouter injection in initParam; until then it stays null.
     */
    @Autowired
    public String goodsCode;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        viewModel.setTitleText("商品详情");

        // Relies on goodsCode having been injected already; if initParam has not run, this passes
        // null.
        viewModel.getProducts(goodsCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_goods_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BuyViewModel initViewModel() {
        // Obtains the view model through the app-wide factory, so it is scoped to this activity
        // and survives configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(BuyViewModel.class);
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }
}
