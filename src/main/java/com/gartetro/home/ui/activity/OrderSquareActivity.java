/*
 * Order-square screen: the shown code only injects router extras, builds OrderSquareModel through
 * the application-level factory and sets the title.
 */
package com.gartetro.home.ui.activity;

import unnamed.BR;
import unnamed.ViewModelFactory;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.OrderSquareModel;

import unnamed.ActivityOrderSquareBinding;

@Route(path = "/home/OrderSquare")
public class OrderSquareActivity extends BaseActivity<ActivityOrderSquareBinding, OrderSquareModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_square;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("订购广场");
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    /**
     * ViewModelProviders keeps this instance for the activity's lifetime, including configuration
     * changes.
     */
    @Override
    public OrderSquareModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(OrderSquareModel.class);
    }
}
