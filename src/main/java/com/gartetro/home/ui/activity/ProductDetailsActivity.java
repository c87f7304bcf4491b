/*
 * Product detail screen. The router injects product fields and the agreement flag, and initData
 * hands them to the model and wires the picture and quantity buttons. In the agreement flow it
 * also shows the second-step dialog, relabels the submit button and passes the coupon on. Model
 * events drive navigation: a refresh event goes to confirmation only after the login check, a
 * confirm event closes the screen, and a no-address event opens the address form for result with
 * request code 2. If that form returns resultOk, onActivityResult clicks submit again so the order
 * continues.
 */
package com.gartetro.home.ui.activity;

import androidx.annotation.Nullable;
import unnamed.BR;
import unnamed.ViewModelFactory;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.ProductDetailsModel;

import unnamed.ActivityProductDetailsBinding;
import unnamed.SecondStepDialog;

@Route(path = "/home/HomeProductDetails")
public class ProductDetailsActivity extends BaseActivity<ActivityProductDetailsBinding, ProductDetailsModel> {
    //商品详情跳转参数
    @Autowired
    public String productName;
    @Autowired
    public String productPrice;
    @Autowired
    public String productPic;
    @Autowired
    public String productType;
    @Autowired
    public int productId;

    @Autowired
    public String productDetailPic;
    @Autowired
    public String unsoldAmount;
    @Autowired
    public boolean honourAgreement = false;
    @Autowired
    public String couponId;
    /**
     * Matches AddressActivity.resultCode (1), the code that form returns after saving in the
     * agreement flow.
     */
    public final int resultOk = 1;
    public final int resultCancel = 2;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_details;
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
    public void initData(Bundle savedInstanceState) {
        viewModel.honourAgreement = honourAgreement;
        viewModel.setTitleText("商品详情");
        viewModel.setProductInfo(productType, productName, productPrice, productPic, productDetailPic, productId, unsoldAmount);
        if (honourAgreement) {
            // 先展示第二步提示框
            new SecondStepDialog().show(getSupportFragmentManager(), "secondStepDialog");
            binding.submitButton.setText("确定");
            viewModel.couponId = couponId;// 传递优惠券
        }
        // The detail picture opens full size on the product image screen.
        binding.ivDetail.setOnClickListener(view -> ARouter.getInstance().build("/home/HomeProductImage")
                .withString("productDetailPic", productDetailPic).navigation());
        binding.increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.increaseCount();
            }
        });
        binding.decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.decreaseCount();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A false result stops here, so navigateToConfirm runs only when the login check
                // passes.
                if (!UserUtils.isLoginJumpLogin(getSupportFragmentManager())) {
                    return;
                }
                viewModel.navigateToConfirm();
            }
        });

        viewModel.confirmOrderEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });

        viewModel.noAddressEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Opens the address form blank, with every field set to "". The agreement flag
                // makes that form show its agreement layout and return 1 on success. Request code
                // 2 is what onActivityResult checks for.
                ARouter.getInstance().build("/home/HomeAddRes")
                        .withString("id", "")
                        .withString("receivingNameObservable", "")
                        .withString("receivingMobileObservable", "")
                        .withString("region", "")
                        .withString("receivingAddress", "")
                        .withBoolean("isHonourAgreement", true)// 标识从协议流程新增地址进入
                        .navigation(ProductDetailsActivity.this, 2);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 检查请求码是否匹配
        if (requestCode == 2 && resultCode == resultOk) {
            // 地址添加成功后继续提交
            binding.submitButton.performClick();
        }
    }

    @Override
    public ProductDetailsModel initViewModel() {
        // Built through the same application-level factory as the other screens, scoped to this
        // activity.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(ProductDetailsModel.class);
    }
}
