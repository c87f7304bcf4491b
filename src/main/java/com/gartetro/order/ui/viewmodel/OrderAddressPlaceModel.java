package com.gartetro.order.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.http.ResponseThrowable;
import com.gartetro.order.entity.BalanceResponse;
import com.gartetro.order.entity.QueryUsableEntity;
import com.gartetro.order.entity.ReceiverAddressEntity;
import com.gartetro.order.entity.RetaiEnquiry;

import java.util.List;

import unnamed.gq;
import unnamed.a11;
import unnamed.ApiService;
import unnamed.ResponseObserver;
import unnamed.EventTracker;
import unnamed.ws3;
import unnamed.d14;
import unnamed.RxSchedulers;

/**
 * This backs the order confirmation screen. It loads the address, balance, coupons and payable
 * amount, then submits the retail order.
 */
public class OrderAddressPlaceModel extends ToolbarViewModel<ApiService> {
    //region
    public d14<String> region = new d14<>("");
    //联系人
    public d14<String> receivingName = new d14<>("");

    //手机号码
    public d14<String> receivingMobile = new d14<>("");

    //地址
    public d14<String> fullAddress = new d14<>("");

    //图片
    public d14<String> imgUrl = new d14<>("");

    //商店名称
    public d14<String> shopName = new d14<>("");

    // 零售价
    public d14<String> counts = new d14<>("");

    // 购买数量
    public d14<String> quantity = new d14<>("1");

    // 余额
    public d14<Double> balance = new d14<>();

    //实际兑换金额
    public d14<Double> actualAmount = new d14<>();

    // 优惠券数量
    public d14<Integer> couponCount = new d14<>();

    // 优惠券列表
    public d14<List<QueryUsableEntity.CouponsBean>> coupons = new d14<>();

    public d14<List<QueryUsableEntity.CouponsBean>> couponsCopy = new d14<>();
    public d14<QueryUsableEntity.CouponsBean> selectedCoupon = new d14<>();

    public MutableLiveData<Boolean> voucherRequest = new MutableLiveData<>();
    public MutableLiveData<Boolean> successEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> failEvent = new MutableLiveData<>();
    public d14<String> receivingAddress = new d14<>("");

    public d14<String> addressId = new d14<>("");

    public d14<String> orderNumber = new d14<>("");

    public d14<String> couponId = new d14<>("");

    public OrderAddressPlaceModel(@ws3 Application application, ApiService model) {
        super(application, model);
    }
    public gq addressCommand = new gq<>(() -> {
        // An empty region means no saved address, so the address form opens blank. Otherwise the
        // form is prefilled for editing, using the exact keys the receiver reads.
        if (region.f().isEmpty()) {
            ARouter.getInstance().build("/home/HomeAddRes")
                    .withString("id", "")
                    .withString("receivingNameObservable", "")
                    .withString("receivingMobileObservable", "")
                    .withString("region", "")
                    .withString("receivingAddress", "")
                    .navigation();
        } else {
            ARouter.getInstance().build("/home/HomeAddRes")
                    .withString("receivingNameObservable", receivingName.f())
                    .withString("receivingMobileObservable", receivingMobile.f())
                    .withString("region", region.f())
                    .withString("receivingAddress", receivingAddress.f())
                    .withString("id", addressId.f())
                    .navigation();
        }
    });
    public gq voucherCommand = new gq<>(() -> {
        // The coupon picker opens only after loadCoupons has stored a list.
        if(coupons.f()!=null){
            postVoucherValue(true);
        }
    });
    public gq submitCommand = new gq<>(() -> {
        // A mobile number exists only once an address has loaded, so it serves as the address
        // check.
        if(!TextUtils.isEmpty(receivingMobile.f())){ // 订单提交
            // Both amounts must be loaded before submitting. If the payable amount exceeds the
            // balance, the fail dialog is shown and nothing is sent.
            if(actualAmount.f()>balance.f()){ // 金额不足
                postFailValue(true);
            }else {
                syncRetailOrder();
            }
        }else {
            ToastUtils.showLong("请先添加收货地址");
        }
    });
    /**
     * 显示进度加载框
     */
    private void showSubmitDialog(a11 disposable) throws Throwable {
        showDialog("正在提交...");
    }
    /**
     * The display values are stored at once, then the address is fetched. The amount enquiry runs
     * only from the response, and with address id 0 when there is no address data.
     */
    public void loadReceiverAddress(String imgUrl,String retailPrice,String quantity,String orderNum,String shopName) {
        this.imgUrl.g(imgUrl);
        this.counts.g(retailPrice);
        this.shopName.g(shopName);
        this.quantity.g(quantity);
        model.getReceiverAddress()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ResponseObserver<BaseResponse<ReceiverAddressEntity>>() {
                    @Override
                    public void onResult(BaseResponse<ReceiverAddressEntity> response) {
                        if (response.isOk()) {
                            if (response.getData()!=null) {
                                    // fullAddress joins region and street address with no
                                    // separator: "A" and "B" give "AB".
                                    region.g(response.getData().getRegion());
                                    //联系人名字
                                    receivingName.g(response.getData().getReceivingName());
                                    //联系人电话
                                    receivingMobile.g(response.getData().getReceivingMobile());
                                    // 详细地址
                                    fullAddress.g(response.getData().getRegion() + response.getData().getReceivingAddress());
                                    //图片
                                    OrderAddressPlaceModel.this.imgUrl.g(imgUrl);
                                    // 零售价
                                    OrderAddressPlaceModel.this.counts.g(retailPrice);
                                    // 购买数量
                                    OrderAddressPlaceModel.this.quantity.g(quantity);
                                    // 详细地址
                                    receivingAddress.g(response.getData().getReceivingAddress());
                                    // 详细地址id
                                    addressId.g(String.valueOf(response.getData().getId()));
                                    // 查询实际金额
                                    loadActualAmount(orderNum,response.getData().getId(),0);
                            }else {
                                loadActualAmount("",0,0);
                            }

                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.d("123", "onError: "+t);
                    }
                });

    }
    public void loadBalance() {
        model.getBalance()
                .doOnSubscribe(this)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BalanceResponse>>() {
                    @Override
                    public void onResult(BaseResponse<BalanceResponse> response) {
                        if (response.isOk()) {
                            if (response.isOk() && response.getData() != null) {
                                OrderAddressPlaceModel.this.balance.g(response.getData().getBalance());
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if(t instanceof ResponseThrowable){

                        }
                    }
                });
    }

    public void setOrderNumber(String orderNumber,String couponId) {
        this.orderNumber.g(orderNumber);
        this.couponId.g(couponId);
    }


    public void loadCoupons(int id){
        // The token comes from MMKV key "accessToken", or an empty string when it is not stored.
        model.queryUsableCoupons(MMKV.defaultMMKV().getString("accessToken", ""), "2",id+"")
                .subscribe(new ResponseObserver<BaseResponse<QueryUsableEntity>>() {
            @Override
            public void onResult(BaseResponse<QueryUsableEntity> response) {
                if (response.isOk()) {
                    // A null coupon list leaves coupons, couponsCopy and couponCount unchanged.
                    if (response.getData().getCoupons() != null) {
                        //优惠券信息收集
                        OrderAddressPlaceModel.this.coupons.g(response.getData().getCoupons());
                        OrderAddressPlaceModel.this.couponsCopy.g(response.getData().getCoupons());
                        OrderAddressPlaceModel.this.couponCount.g(response.getData().getCoupons().size());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.d("123", "onResult:1" +t);
            }
        });
    }

    /**
     * The request sends the model's orderNumber, couponId and quantity. setOrderNumber must have
     * stored the first two, and quantity must parse as an integer.
     */
    public void loadActualAmount(String orderNum,int addressId,int discount) {

        model.retailEnquiry(MMKV.defaultMMKV().getString("accessToken", ""), orderNumber.f(), addressId,
                Integer.valueOf(quantity.f()), 0,couponId.f())
                .subscribe(new ResponseObserver<BaseResponse<RetaiEnquiry>>() {
            @Override
            public void onResult(BaseResponse<RetaiEnquiry> response) {
                if (response.isOk()) {
                    if (response.getData() != null) {
                       actualAmount.g(response.getData().getActualProductAmount());
                    }
                }
            }

        });
    }

    /**
     * This submits the model's order number, address id, quantity and coupon id. The loading
     * dialog opens on subscribe and closes on completion or error.
     */
    public void syncRetailOrder() {
        Log.d("123", "setSyncRetailOrder: "+orderNumber.f()+"==="+addressId.f()+"==="+quantity.f()+"==" +couponId.f());
        model.syncRetailOrder(MMKV.defaultMMKV().getString("accessToken", ""), orderNumber.f(), addressId.f(), quantity.f(),couponId.f())
                     .doOnSubscribe(disposable -> showSubmitDialog(disposable))
                .subscribe(new ResponseObserver<BaseResponse<QueryUsableEntity>>() {
            @Override
            public void onResult(BaseResponse<QueryUsableEntity> response) {
                if (response.isOk()) {
                    // On success, events 276 and 275 are posted before the success dialog is
                    // shown.
                    EventTracker.post(276);
                    EventTracker.post(275);
                    postSuccessValue(true);
                } else {
                    ToastUtils.showLong(response.getMessage());

                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ToastUtils.showLong(error+"");
                dismissDialog();
            }

        });

    }
    /**
     * Observers get these as LiveData and cannot write them; only the post methods below set
     * values.
     */
    public LiveData<Boolean> getFailLiveData() {
        return failEvent;
    }
    public LiveData<Boolean> getVoucherLiveData() {
        return voucherRequest;
    }
    public LiveData<Boolean> getSuccessLiveData() {
        return successEvent;
    }
    /**
     * setValue must be called on the main thread.
     */
    public void postFailValue(boolean bol) {
        failEvent.setValue(bol);
    }
    public void postVoucherValue(boolean bol) {
        voucherRequest.setValue(bol);
    }
    public void postSuccessValue(boolean bol) {
        successEvent.setValue(bol);
    }


}
