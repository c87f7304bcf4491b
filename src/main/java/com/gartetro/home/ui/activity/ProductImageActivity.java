/*
 * Shows a product's detail image, reached through the router path /home/HomeProductImage. The
 * router injects the image address into productDetailPic during initParam. initData then hands
 * that address and a fixed title to ProductImageModel, which the layout binds to through the
 * viewModel variable.
 */
package com.gartetro.home.ui.activity;

import unnamed.BR;
import unnamed.ViewModelFactory;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.ProductImageModel;

import unnamed.ActivityProductImageBinding;

@Route(path = "/home/HomeProductImage")
public class ProductImageActivity extends BaseActivity<ActivityProductImageBinding, ProductImageModel> {
    /**
     * Filled by ARouter.inject in initParam from the navigation extra of the same name; it is read
     * in initData, so injection has to run first.
     */
    @Autowired
    public String productDetailPic;



    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("商品详情");
        viewModel.setImageUrl(productDetailPic);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_image;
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
    public ProductImageModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ProductImageModel.class);
    }

}
