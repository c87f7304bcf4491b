/*
 * Runs one order's detail screen at /user/UserOrderDetail with the activity_order_details_new
 * layout. The order and its status text arrive from the intent through ARouter injection in
 * initParam. initData sets the title and passes both values to OrderDetailsModel.
 */
package com.gartetro.user.ui.activity;

import unnamed.ViewModelFactory;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.entity.ProductOrdersEntity;
import com.gartetro.user.ui.viewmodel.OrderDetailsModel;

import unnamed.ActivityOrderDetailsBinding;
import unnamed.BR;

/**
 * 订单详情
 */
@Route(path = "/user/UserOrderDetail")
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding, OrderDetailsModel> {

    /**
     * Null when the intent had no "order" extra.
     */
    @Autowired
    public ProductOrdersEntity.OrdersBean order;

    @Autowired
    public String orderStates;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_details_new;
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
    public OrderDetailsModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(OrderDetailsModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("订单详情");
        // Without an order the model is not updated and only the title shows. orderStates may
        // still be null when an order is present and is passed on as it is.
        if (order != null){
            viewModel.updateOrderStatus(order, orderStates);
        }
    }

}
