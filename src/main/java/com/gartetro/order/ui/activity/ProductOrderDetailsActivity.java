/*
 * Shows a product's order details at route /order/OrderProductOrder, with ProductOrderDetaModel
 * bound to its layout. ARouter injects orderNum and productId in initParam. initData sets the
 * title and wires two buttons to the view model's increaseCount and decreaseCount. Each onResume
 * reloads the detail, and bus event 288 closes the screen.
 */
package com.gartetro.order.ui.activity;

import unnamed.BR;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.order.R;
import com.gartetro.order.ui.viewmodel.ProductOrderDetaModel;

import unnamed.BaseProductOrderDetailBinding;
import unnamed.ViewModelFactory;

@Route(path = "/order/OrderProductOrder")
public class ProductOrderDetailsActivity extends BaseActivity<BaseProductOrderDetailBinding, ProductOrderDetaModel> {
    @Autowired
    public String orderNum;
    @Autowired
    public String productId;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_order_details;
    }

    @Override
    public void initParam() {
        // Fills orderNum and productId, which onResume needs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        // The layout's variable is "model".
        return BR.model;
    }

    @Override
    public ProductOrderDetaModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ProductOrderDetaModel
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ProductOrderDetaModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("商品详情");
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.increaseCount();
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.decreaseCount();
            }
        });

    }
    @Override
    public void onEventMainThread(int eventID, Bundle bundle) {
        // Only event 288 is handled. Other ids are ignored, and any exception is swallowed.
        super.onEventMainThread(eventID);
        try {
            switch (eventID) {
                case 288:
                    finish();
                    break;
            }
        } catch (Exception e) {
            // ignored
        }

    }

    @Override
    public void onResume() {
        super.onResume();
       // Runs on every resume, so coming back to the screen fetches the detail again.
       // Integer.valueOf throws NumberFormatException if productId is null or not numeric.
       viewModel.loadProductDetail(orderNum, Integer.valueOf(productId));
    }

}
