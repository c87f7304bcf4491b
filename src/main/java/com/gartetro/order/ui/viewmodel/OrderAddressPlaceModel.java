/*
 * Holds the order-confirmation screen's state: observable fields bound to the layout, plus three
 * LiveData events that the activity turns into dialogs. loadReceiverAddress fetches the saved
 * address and, once it arrives, calls loadActualAmount, which queries the amount from the model's
 * orderNumber, quantity and couponId. loadBalance and loadCoupons fill the balance and coupon list
 * separately. submitCommand compares the amount with the balance and either posts the fail event
 * or calls syncRetailOrder, which posts the success event when the server accepts. The coupon,
 * enquiry and sync requests send the access token from the default MMKV store.
 */
package com.gartetro.order.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.BindingCommand;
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

import unnamed.OrderRepository;
import unnamed.ResponseObserver;
import unnamed.EventTracker;
import unnamed.RxSchedulers;

public class OrderAddressPlaceModel extends ToolbarViewModel<OrderRepository> {
    //region
    public ObservableField<String> region = new ObservableField<>("");
    //联系人
    public ObservableField<String> receivingName = new ObservableField<>("");

    //手机号码
    public ObservableField<String> receivingMobile = new ObservableField<>("");

    //地址
    public ObservableField<String> fullAddress = new ObservableField<>("");

    //图片
    public ObservableField<String> imgUrl = new ObservableField<>("");

    //商店名称
    public ObservableField<String> shopName = new ObservableField<>("");

    // 零售价
    public ObservableField<String> counts = new ObservableField<>("");

    // 购买数量
    public ObservableField<String> quantity = new ObservableField<>("1");

    // 余额
    public ObservableField<Double> balance = new ObservableField<>();

    //实际兑换金额
    public ObservableField<Double> actualAmount = new ObservableField<>();

    // 优惠券数量
    public ObservableField<Integer> couponCount = new ObservableField<>();

    // 优惠券列表
    public ObservableField<List<QueryUsableEntity.CouponsBean>> coupons = new ObservableField<>();

    /**
     * Set from the same response as coupons in loadCoupons.
     */
    public ObservableField<List<QueryUsableEntity.CouponsBean>> couponsCopy = new ObservableField<>();
    /**
     * Set by the activity's applyCoupon, and null when the stored position is -1.
     */
    public ObservableField<QueryUsableEntity.CouponsBean> selectedCoupon = new ObservableField<>();

    /**
     * voucherRequest gets true from voucherCommand. failEvent gets true when the amount exceeds
     * the balance, and successEvent gets true after a successful sync. They use setValue, so posts
     * must come from the main thread.
     */
    public MutableLiveData<Boolean> voucherRequest = new MutableLiveData<>();
    public MutableLiveData<Boolean> successEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> failEvent = new MutableLiveData<>();
    public ObservableField<String> receivingAddress = new ObservableField<>("");

    /**
     * Id of the loaded address as a string, sent with syncRetailOrder. It stays empty if no
     * address was returned.
     */
    public ObservableField<String> addressId = new ObservableField<>("");

    /**
     * Order number and coupon id used by loadActualAmount and syncRetailOrder. They are set only
     * through setOrderNumber, which the activity calls with an empty coupon id when no coupon is
     * applied.
     */
    public ObservableField<String> orderNumber = new ObservableField<>("");

    public ObservableField<String> couponId = new ObservableField<>("");

    public OrderAddressPlaceModel(@NonNull Application application, OrderRepository model) {
        super(application, model);
    }
    /**
     * An empty region is treated as no saved address, and the address screen opens with blank
     * extras. Otherwise the current contact, region, address and id are passed along.
     */
    public BindingCommand addressCommand = new BindingCommand<>(() -> {
        if (region.get().isEmpty()) {
            ARouter.getInstance().build("/home/HomeAddRes")
                    .withString("id", "")
                    .withString("receivingNameObservable", "")
                    .withString("receivingMobileObservable", "")
                    .withString("region", "")
                    .withString("receivingAddress", "")
                    .navigation();
        } else {
            ARouter.getInstance().build("/home/HomeAddRes")
                    .withString("receivingNameObservable", receivingName.get())
                    .withString("receivingMobileObservable", receivingMobile.get())
                    .withString("region", region.get())
                    .withString("receivingAddress", receivingAddress.get())
                    .withString("id", addressId.get())
                    .navigation();
        }
    });
    /**
     * Asks for the voucher dialog only once loadCoupons has stored a list. Before that, or if the
     * request returned no list, taps do nothing.
     */
    public BindingCommand voucherCommand = new BindingCommand<>(() -> {
        if(coupons.get()!=null){
            postVoucherValue(true);
        }
    });
    /**
     * An empty mobile number counts as no address, and both amounts must have loaded. For example,
     * actualAmount 120.0 against balance 100.0 posts the fail event, while 80.0 against 100.0
     * submits. Equal values submit.
     */
    public BindingCommand submitCommand = new BindingCommand<>(() -> {
        if(!TextUtils.isEmpty(receivingMobile.get())){ // 订单提交
            if(actualAmount.get()==null||balance.get()==null){
                ToastUtils.showLong("金额加载中，请稍后重试");
            }else if(actualAmount.get()>balance.get()){ // 金额不足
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
    private void showSubmitDialog(Disposable disposable) throws Throwable {
        // Takes the Disposable so it can serve as the doOnSubscribe callback in syncRetailOrder.
        showDialog("正在提交...");
    }
    /**
     * The display fields are set at once and again when the response arrives. A non-null address
     * fills the contact fields and requests the amount with its id. The enquiry reads the
     * orderNumber and couponId fields and the quantity set here, which must parse as an integer.
     */
    public void loadReceiverAddress(String imgUrl,String retailPrice,String quantity,String orderNum,String shopName) {
        this.imgUrl.set(imgUrl);
        this.counts.set(retailPrice);
        this.shopName.set(shopName);
        this.quantity.set(quantity);
        model.getReceiverAddress()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ResponseObserver<BaseResponse<ReceiverAddressEntity>>() {
                    @Override
                    public void onResult(BaseResponse<ReceiverAddressEntity> response) {
                        if (response.isOk()) {
                            if (response.getData()!=null) {
                                    region.set(response.getData().getRegion());
                                    //联系人名字
                                    receivingName.set(response.getData().getReceivingName());
                                    //联系人电话
                                    receivingMobile.set(response.getData().getReceivingMobile());
                                    // 详细地址
                                    fullAddress.set(response.getData().getRegion() + response.getData().getReceivingAddress());
                                    //图片
                                    OrderAddressPlaceModel.this.imgUrl.set(imgUrl);
                                    // 零售价
                                    OrderAddressPlaceModel.this.counts.set(retailPrice);
                                    // 购买数量
                                    OrderAddressPlaceModel.this.quantity.set(quantity);
                                    // 详细地址
                                    receivingAddress.set(response.getData().getReceivingAddress());
                                    // 详细地址id
                                    addressId.set(String.valueOf(response.getData().getId()));
                                    // 查询实际金额
                                    loadActualAmount(orderNum,response.getData().getId(),0);
                            }else {
                                // With no saved address, the enquiry still runs, with address id
                                // 0.
                                loadActualAmount("",0,0);
                            }

                        } else {
                            // Only the message is shown. actualAmount keeps its previous value,
                            // which is null on first load.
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
                        // balance is set only from a successful response that has data, and
                        // submitCommand will not submit while it is null.
                        if (response.isOk()) {
                            if (response.isOk() && response.getData() != null) {
                                OrderAddressPlaceModel.this.balance.set(response.getData().getBalance());
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showShort(t.getMessage());
                        if(t instanceof ResponseThrowable){

                        }
                    }
                });
    }

    public void setOrderNumber(String orderNumber,String couponId) {
        this.orderNumber.set(orderNumber);
        this.couponId.set(couponId);
    }


    /**
     * Requests usable coupons for the product id, with the literal type "2" and the stored token.
     * The list, its copy and its size update only when both data and list are present. An empty
     * list therefore sets couponCount to 0 and leaves coupons non-null.
     */
    public void loadCoupons(int id){
        model.queryUsableCoupons(MMKV.defaultMMKV().getString("accessToken", ""), "2",id+"")
                .subscribe(new ResponseObserver<BaseResponse<QueryUsableEntity>>() {
            @Override
            public void onResult(BaseResponse<QueryUsableEntity> response) {
                if (response.isOk()) {
                    if (response.getData() != null && response.getData().getCoupons() != null) {
                        //优惠券信息收集
                        OrderAddressPlaceModel.this.coupons.set(response.getData().getCoupons());
                        OrderAddressPlaceModel.this.couponsCopy.set(response.getData().getCoupons());
                        OrderAddressPlaceModel.this.couponCount.set(response.getData().getCoupons().size());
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
     * Takes addressId from the argument, and the order number, quantity and coupon id from the
     * model's fields, with a literal 0 as the fifth argument. Integer.valueOf throws
     * NumberFormatException if quantity is not numeric. A failed or empty response leaves
     * actualAmount unchanged.
     */
    public void loadActualAmount(String orderNum,int addressId,int discount) {

        model.retailEnquiry(MMKV.defaultMMKV().getString("accessToken", ""), orderNumber.get(), addressId,
                Integer.valueOf(quantity.get()), 0,couponId.get())
                .subscribe(new ResponseObserver<BaseResponse<RetaiEnquiry>>() {
            @Override
            public void onResult(BaseResponse<RetaiEnquiry> response) {
                if (response.isOk()) {
                    if (response.getData() != null) {
                       actualAmount.set(response.getData().getActualProductAmount());
                    }
                }
            }

        });
    }

    public void syncRetailOrder() {
        Log.d("123", "setSyncRetailOrder: "+orderNumber.get()+"==="+addressId.get()+"==="+quantity.get()+"==" +couponId.get());
        // Posts the order with the stored token and the current field values. The progress dialog
        // opens on subscribe and closes on completion or error. On success, bus events 276 and 275
        // are posted before the success event. On failure, the server message is shown.
        model.syncRetailOrder(MMKV.defaultMMKV().getString("accessToken", ""), orderNumber.get(), addressId.get(), quantity.get(),couponId.get())
                     .doOnSubscribe(disposable -> showSubmitDialog(disposable))
                .subscribe(new ResponseObserver<BaseResponse<QueryUsableEntity>>() {
            @Override
            public void onResult(BaseResponse<QueryUsableEntity> response) {
                if (response.isOk()) {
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
     * Give the activity read-only views of the events, which it observes in initData.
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
     * Each post replaces the current value. An observer that registers later still receives the
     * latest value, because LiveData delivers its current value to new active observers.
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
