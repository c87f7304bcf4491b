/*
 * Order confirmation screen built from router extras: product fields, address, the agreement flag
 * and a coupon id. initData loads coupons and balance, then observes the model. The coupon-dialog
 * flag opens VoucherDialog, or shows a toast asking for an address. A coupon choice re-runs the
 * price enquiry and order info with that coupon id or an empty one. The submit outcome shows a
 * success or failure dialog. The highlighted dialog row is held in selectedPosition, and
 * "selected_position" in "coupon_prefs" is reset to -1 on destroy. onResume re-sends product
 * details and reloads the address, and bus events 280 and 288 reload the address or close.
 */
package com.gartetro.home.ui.activity;

import unnamed.BR;
import unnamed.ViewModelFactory;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.gartetro.home.ui.entity.QueryUsableEntity;
import com.gartetro.home.ui.viewmodel.OrderConfirModel;

import unnamed.ActivityOrderConfirmationBinding;
import unnamed.DissolutionHonourAgreementSucceedDialog;
import unnamed.EndStepDialog;
import unnamed.FailDialog;
import unnamed.SuccessDialog;
import unnamed.VoucherDialog;

@Route(path = "/home/HomeOrderConfirm")
public class OrderConfirmationActivity extends BaseActivity<ActivityOrderConfirmationBinding, OrderConfirModel> {
    @Autowired
    public boolean honourAgreement = false;
    /**
     * Last row reported by VoucherDialog through onSelectedPosition; it is passed back in each
     * time the dialog reopens, and 0 before any report.
     */
    public int selectedPosition = 0;  // 用于保存选中的条目位置
    @Autowired
    public String addressId;
    @Autowired
    public String region;
    @Autowired
    public String receivingName;
    @Autowired
    public String receivingMobile;
    @Autowired
    public String receivingAddress;
    //商品详情跳转参数
    @Autowired
    public String imgUrls;
    @Autowired
    public String productName;
    @Autowired
    public String productPrice;
    @Autowired
    public String counts;
    @Autowired
    public String productType;
    @Autowired
    public int productId;
    /**
     * Bound to the same "addressId" extra key as the String addressId field; this int copy is what
     * the enquiry and order-info calls receive.
     */
    @Autowired(name = "addressId")
    public int addressId2;
    @Autowired
    public int typeObj;
    @Autowired
    public String couponId;
    /**
     * Assigned in initData and written through in onDestroy.
     */
    public SharedPreferences couponPrefs;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_confirmation;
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
        // Single '=' on purpose: it copies the agreement flag into the model's useSelectedCoupon
        // and branches on it, so only in the agreement flow is the passed couponId preset, the
        // right icon shown and the end-step dialog opened.
        if (viewModel.useSelectedCoupon = honourAgreement) {
            // 显示协议条款
            viewModel.couponId = couponId;
            viewModel.rightIconVisibleObservable.set(View.VISIBLE);
            new EndStepDialog().show(getSupportFragmentManager(), "endStepDialog");
            binding.noticeText.setText("1. 购买成功后，会在15个工作日内发货。\n" +
                    "2.商品收货后不支持退款，若商品存在错发、损坏或者缺失的情况，可在收到货品后48小时内联系在线客服提出换货申请。");
        }
        viewModel.setTitleText("订单确认");
        viewModel.loadCoupons(productId);
        viewModel.loadBalance();
        // 初始化 SharedPreferences
        couponPrefs = getSharedPreferences("coupon_prefs", Context.MODE_PRIVATE);
        viewModel.getCouponDialogShown().observe(this, show -> {
            showVoucherDialog(show);
        });
        // 观察优惠券选择事件
        viewModel.selectedCouponEvent.observe(this, new Observer<QueryUsableEntity.CouponsBean>() {
            @Override
            public void onChanged(QueryUsableEntity.CouponsBean coupon) {
                // A null coupon means "no coupon": the quote and order info are rebuilt with an
                // empty coupon id.
                if (coupon == null) {
                    //选择不使用优惠券
                    viewModel.selectedCoupon.set(null);
                    viewModel.loadRetailEnquiry(productId, counts, addressId2, "");
                    viewModel.setOrderInfo(productType, productId, counts, addressId2, "");
                } else {
                    //选择使用优惠券
                    viewModel.selectedCoupon.set(coupon);
                    viewModel.loadRetailEnquiry(productId, counts, addressId2, coupon.getCouponId());
                    viewModel.setOrderInfo(productType, productId, counts, addressId2, coupon.getCouponId());
                }
            }
        });

        viewModel.getOrderSubmitted().observe(this, success -> {
            showSuccessDialog(success);
        });

        viewModel.getBalanceInsufficient().observe(this, success -> {
            showFailDialog(success);
        });

        // Adds 8 pixels of extra line spacing with a multiplier of 1.0.
        binding.noticeText.setLineSpacing(8, 1.0f);
    }

    private void showVoucherDialog(Boolean show) {
        // A false flag from the model leads to the toast asking the user to add a shipping address
        // first.
        if (show) {
            new StringBuilder().append("initData: ").append(productId);
            VoucherDialog dialog = VoucherDialog.newInstance(productId);
            // Restores the previously highlighted row before showing; the two listeners are
            // attached after show().
            dialog.setSelectedPosition(selectedPosition);
            dialog.show(getSupportFragmentManager(), "voucher");
            dialog.setOnSubmitClickListener(this::onCouponSelected);
            dialog.setOnSelectedPositionListener(this::onSelectedPosition);
        } else {
            ToastUtils.showLong("请先添加收货地址");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 退出页面重置状态为重新选择时可用优惠券（而不是上次选择那张）
        couponPrefs.edit().putInt("selected_position", -1).apply();
    }

    @Override
    public void onEventMainThread(int event, Bundle bundle) {
        super.onEventMainThread(event);
        switch (event) {
            // 280 is the number AddressActivity posts after a successful save.
            case 280:
                //更新地址
                try {
                    viewModel.loadAddress();
                } catch (Exception e) {
                    // ignored
                }
                break;
            // 288 closes this screen; exceptions from either branch are caught and dropped.
            case 288:
                try {
                    finish();
                } catch (Exception e) {
                    // ignored
                }
                break;
        }
    }

    private void onSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Handles a non-null coupon submitted from the dialog, while a null one changes nothing. The
     * stored position decides the outcome: -1, also the default when nothing is stored, clears the
     * coupon and quotes with "". Any other value applies the submitted coupon, so with position 2
     * stored, selectedCoupon.getCouponId() goes to both the enquiry and the order info.
     */
    private void onCouponSelected(QueryUsableEntity.CouponsBean selectedCoupon) {
        if (selectedCoupon != null) {
            //读取本地时也有可能就是-1
            // 从 SharedPreferences 中读取选中的位置
            int selectedPosition = getSharedPreferences("coupon_prefs", MODE_PRIVATE)
                    .getInt("selected_position", -1);
            if (selectedPosition == -1) {
                //选择不使用优惠券
                viewModel.selectedCoupon.set(null);
                viewModel.loadRetailEnquiry(productId, counts, addressId2, "");
                viewModel.setOrderInfo(productType, productId, counts, addressId2, "");
            } else {
                //选择使用优惠券
                viewModel.selectedCoupon.set(selectedCoupon);
                viewModel.loadRetailEnquiry(productId, counts, addressId2, selectedCoupon.getCouponId());
                viewModel.setOrderInfo(productType, productId, counts, addressId2, selectedCoupon.getCouponId());
            }
        }
    }


    private void showSuccessDialog(Boolean success) {
        // The agreement flow gets its own success dialog; every other order gets the plain
        // SuccessDialog.
        if (honourAgreement) {
            new DissolutionHonourAgreementSucceedDialog().show(getSupportFragmentManager(), "dissolutionHonourAgreementSucceedDialog");
        } else {
            new SuccessDialog().show(getSupportFragmentManager(), "success");
        }
    }

    private void showFailDialog(Boolean success) {
        new FailDialog().show(getSupportFragmentManager(), "failDialog");
    }

    @Override
    public OrderConfirModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(OrderConfirModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the String addressId here, while the enquiry and order calls above use the int
        // addressId2.
        viewModel.setProductDetails(imgUrls, "", "", "", productName, productPrice, productType, counts, addressId);
        viewModel.loadAddress();// 刷新地址
        new StringBuilder().append("onResume: ").append(counts);
    }
}
