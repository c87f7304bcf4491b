/*
 * Runs the order-confirmation screen at route /order/OrderAddressOrder, with
 * OrderAddressPlaceModel bound to its layout. initParam injects the route extras into the public
 * fields, and initData passes them to the view model and observes its voucher, success and fail
 * events as dialogs. A coupon picked in the voucher dialog returns through applyCoupon, which
 * checks a position stored in coupon_prefs_order before reloading. Bus events 280 and 288 reload
 * the address or close the screen.
 */
package com.gartetro.order.ui.activity;

import unnamed.BR;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.order.R;
import com.gartetro.order.entity.QueryUsableEntity;
import com.gartetro.order.ui.viewmodel.OrderAddressPlaceModel;

import unnamed.FailDialogFragment;
import unnamed.OrderAddressPlaceBindingBase;
import unnamed.SuccessDialogFragment;
import unnamed.VoucherDialogFragment;
import unnamed.ViewModelFactory;

@Route(path = "/order/OrderAddressOrder")
public class OrderAddressPlaceActivity extends BaseActivity<OrderAddressPlaceBindingBase,OrderAddressPlaceModel> {
    @Autowired
    public int productId;
    @Autowired
    public String nameShop;
    @Autowired
    public String counts;
    @Autowired
    public String orderNum;
    @Autowired
    public String deliveryRetailPrice;
    @Autowired
    public String imgUrl;
    public SharedPreferences sharedPreferences;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_address_place;
    }

    @Override
    public void initParam() {
        // initData reads the fields filled here. With no extras, the String fields stay null and
        // productId stays 0.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        // The layout's variable is "model".
        return BR.model;
    }

    @Override
    public OrderAddressPlaceModel initViewModel() {
        //使用自定义的ViewModelFactory来创建OrderAddressPlaceModel
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(OrderAddressPlaceModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("订单确认");
        // The address response triggers loadActualAmount, which reads the model's orderNumber and
        // couponId. setOrderNumber sets these here, with an empty coupon id.
        viewModel.loadReceiverAddress(imgUrl,deliveryRetailPrice,counts,orderNum,nameShop);
        viewModel.loadBalance();
        sharedPreferences = getSharedPreferences("coupon_prefs_order", MODE_PRIVATE);
        viewModel.setOrderNumber(orderNum,"");
        viewModel.loadCoupons(productId);
        // Each posted value is passed on to its dialog method, and only the voucher dialog
        // branches on it.
        viewModel.getVoucherLiveData().observe(this, aBoolean -> {
            showVoucherDialog(aBoolean);
        });
        viewModel.getSuccessLiveData().observe(this, aBoolean -> {
            showSuccessDialog(aBoolean);
        });
        viewModel.getFailLiveData().observe(this, aBoolean -> {
            showFailDialog(aBoolean);
        });

    }

    @Override
    public void onDestroy() {
        // super runs first. The stored position is then reset to -1, so a later applyCoupon clears
        // the coupon until a new position is stored. This relies on initData having assigned
        // sharedPreferences.
        super.onDestroy();
        // 在销毁活动时重置选中状态
        sharedPreferences.edit().putInt("selected_position_order", -1).apply();
    }

    /**
     * true opens VoucherDialogFragment for productId, seeded with selectedPosition, and false
     * shows a toast.
     */
    private void showVoucherDialog(Boolean aBoolean) {
        if(aBoolean){
            VoucherDialogFragment dialog = VoucherDialogFragment.newInstance(productId);
            dialog.setSelectedPosition(selectedPosition); // 传递选择项位置
            dialog.show(getSupportFragmentManager(), "voucher");
            dialog.setOnSubmitClickListener(selectedCoupon -> applyCoupon(selectedCoupon));
            // The dialog's submit passes the chosen coupon to applyCoupon, and its position
            // callback keeps selectedPosition for the next opening.
            dialog.setOnSelectedPositionListener(this::updateSelectedPosition); // 更新选择项位置

        }else {
            ToastUtils.showLong("请先添加收货地址");
        }

    }
    /**
     * Shows the dialog whatever value was posted.
     */
    private void showSuccessDialog(Boolean aBoolean) {
        SuccessDialogFragment dialog = new SuccessDialogFragment();
        dialog.show(getSupportFragmentManager(), "success");

    }


    private void showFailDialog(Boolean aBoolean) {
        FailDialogFragment dialog = new FailDialogFragment();
        dialog.show(getSupportFragmentManager(), "fail");
    }

    /**
     * A null coupon changes nothing. Otherwise the stored position decides: -1, which is also the
     * default when the key is missing, clears selectedCoupon and sends an empty coupon id. Any
     * other position applies the coupon and its id. Both paths reload the address, so the amount
     * is queried again.
     */
    private void applyCoupon(QueryUsableEntity.CouponsBean selectedCoupon) {
        if (selectedCoupon != null) {
            // 读取选择项位置并应用优惠券
            SharedPreferences sharedPreferences = getSharedPreferences("coupon_prefs_order", MODE_PRIVATE);
            int position = sharedPreferences.getInt("selected_position_order", -1);
            Log.d("123", "onResume----: "+position);
            if (position == -1) {
                viewModel.selectedCoupon.set(null);
                viewModel.loadReceiverAddress(imgUrl,deliveryRetailPrice,counts,orderNum,nameShop);
                viewModel.setOrderNumber(orderNum,"");
            } else {
                viewModel.selectedCoupon.set(selectedCoupon);
                viewModel.loadReceiverAddress(imgUrl,deliveryRetailPrice,counts,orderNum,nameShop);
                viewModel.setOrderNumber(orderNum,selectedCoupon.getCouponId());
               Log.d("123", "onResume: "+selectedCoupon.getCouponId());
            }
        }
    }
    /**
     * Position handed to the next voucher dialog. It starts at 0 and lives only in memory, apart
     * from the stored preference.
     */
    public int selectedPosition = 0; // 保存选择项位置，默认为0

    private void updateSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void onEventMainThread(int eventID, Bundle bundle) {
        super.onEventMainThread(eventID);
        try {
            // Event 280 reloads the address and amount with the same injected values, and 288
            // closes the screen. Other ids are ignored, and any exception is swallowed.
            switch (eventID) {
                case 280:
                    //返回刷新数据
                    viewModel.loadReceiverAddress(imgUrl,deliveryRetailPrice,counts,orderNum,nameShop);
                    break;
                case 288:
                    finish();
                    break;
            }
        } catch (Exception e) {
            // ignored
        }
    }

}
