/*
 * Shipping-address form, used both to add an address and to edit one passed in through router
 * extras. The router fills the annotated fields in initParam. initData sets the title and picker
 * and, in the agreement flow, shows the agreement layout. The same extras are pushed into
 * AddressModel from initViewObservable and again on every resume. When the model's finish event
 * fires, the screen posts event 280, shows a toast and returns result 1 if the agreement flag is
 * set, then closes.
 */
package com.gartetro.home.ui.activity;

import unnamed.BR;
import unnamed.ViewModelFactory;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.AddressModel;

import unnamed.ActivityAddressBinding;
import unnamed.EventTracker;

@Route(path = "/home/HomeAddRes")
public class AddressActivity extends BaseActivity<ActivityAddressBinding, AddressModel> {
    @Autowired(name = "id")
    public String addressId;
    @Autowired
    public String region;
    @Autowired(name = "receivingNameObservable")
    public String receivingName;
    @Autowired(name = "receivingMobileObservable")
    public String receivingMobile;
    @Autowired
    public String receivingAddress;
    @Autowired(name = "isHonourAgreement")
    public boolean honourAgreement = false;
    /**
     * Equals ProductDetailsActivity.resultOk, so that screen re-clicks its submit button when it
     * gets this code back for request 2.
     */
    public final int resultCode = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills the @Autowired fields from the launch extras, using each annotation's name as the
        // key when one is given; until then the fields hold null or false.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("添加收货地址");
        viewModel.initPicker(this);
        if (honourAgreement) {
            // 显示协议条款
            binding.agreementLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public AddressModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(AddressModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //修改地址赋值
        viewModel.fillAddress(addressId, region, receivingName, receivingMobile, receivingAddress);
        //提交成功监听
        viewModel.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // 280 is the event number OrderConfirmationActivity's onEventMainThread handles by
                // reloading the address.
                EventTracker.post(280);
                ToastUtils.showLong("提交成功!");
                if (honourAgreement) {
                    // 注意：在这里返回数据
                    setResult(resultCode);
                }
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the fill from initViewObservable with the same injected values on every return
        // to this screen.
        viewModel.fillAddress(addressId, region, receivingName, receivingMobile, receivingAddress);
    }
}
