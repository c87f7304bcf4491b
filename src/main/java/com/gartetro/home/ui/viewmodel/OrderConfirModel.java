/*
 * Backs the order confirmation screen. It gathers the receiver address, product details, wallet
 * balance, usable coupons and a priced total, then submits a retail order. Each load method reads
 * the access token from MMKV and writes its result into bound observable fields, and loadAddress
 * chains into loadRetailEnquiry so productAmount follows the current address. Submission needs a
 * receiver mobile, a loaded productAmount and a loaded balance, and goes ahead only when the
 * amount does not exceed the balance. Dialog, submit and insufficient-balance outcomes reach the
 * view through LiveData, and coupon selection reaches it through selectedCouponEvent.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.BindingCommand;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.home.ui.entity.BalanceRequest;
import com.gartetro.home.ui.entity.QueryUsableEntity;
import com.gartetro.home.ui.entity.ReceiverAddressEntity;
import com.gartetro.home.ui.entity.RetaiEnquiry;
import com.gartetro.home.ui.entity.SyncRetailOrderEntity;

import java.util.List;

import unnamed.BaseObserver;
import unnamed.LiveEvent;
import unnamed.ResponseObserver;
import unnamed.RetailMallRepository;
import unnamed.RxSchedulers;

/**
 * The view binds these observable fields directly, and the three BindingCommand fields route
 * address, coupon and submit taps to private handlers.
 */
public class OrderConfirModel extends ToolbarViewModel<RetailMallRepository> {
    public ObservableField<String> region = new ObservableField<>("");//地区
    public ObservableField<String> receivingName = new ObservableField<>("");//收货人
    public ObservableField<String> receivingMobile = new ObservableField<>("");//收货人手机号
    public ObservableField<String> fullAddress = new ObservableField<>("");//完整地址
    public ObservableField<String> productName = new ObservableField<>("");//产品名称
    public ObservableField<String> productPrice = new ObservableField<>("");//产品价格
    public ObservableField<String> productType = new ObservableField<>("");//产品类型
    public ObservableField<String> counts = new ObservableField<>("1");//数量
    /**
     * Set only from the enquiry response in loadRetailEnquiry; it stays null until that response
     * arrives, which onSubmitClick treats as not ready.
     */
    public ObservableField<Double> productAmount = new ObservableField<>();//商品总价
    public ObservableField<Integer> couponCount = new ObservableField<>();//优惠券数量
    public ObservableField<List<QueryUsableEntity.CouponsBean>> coupons = new ObservableField<>();
    /**
     * Set to 0 after a normal successful coupon load, and to 4 after a failed load or a
     * selected-coupon load.
     */
    public ObservableField<Integer> couponStatus = new ObservableField<>();
    public ObservableField<List<QueryUsableEntity.CouponsBean>> usableCoupons = new ObservableField<>();
    public ObservableField<QueryUsableEntity.CouponsBean> selectedCoupon = new ObservableField<>();
    /**
     * Set by loadBalance; null until the balance request succeeds, which also blocks submission.
     */
    public ObservableField<Double> balance = new ObservableField<>();//余额
    public MutableLiveData<Boolean> couponDialogShown = new MutableLiveData<>();
    public MutableLiveData<Boolean> orderSubmitted = new MutableLiveData<>();
    public MutableLiveData<Boolean> balanceInsufficient = new MutableLiveData<>();
    //参数
    public ObservableField<Integer> productTypeCode = new ObservableField<>();//产品类型编码
    public ObservableField<Integer> addressId = new ObservableField<>();//收货地址id
    public ObservableField<String> remark = new ObservableField<>("");//备注信息
    public ObservableField<String> productCode = new ObservableField<>("");
    /**
     * Coupon to look up when useSelectedCoupon is true; loadCoupons posts the entry whose id
     * equals it.
     */
    public String couponId;
    public ObservableField<String> id = new ObservableField<>("");//选中地址id
    public ObservableField<String> receivingAddress = new ObservableField<>("");//收货人地址
    public LiveEvent<QueryUsableEntity.CouponsBean> selectedCouponEvent = new LiveEvent<>();
    /**
     * When true, the coupon dialog never opens and loadCoupons only resolves couponId instead of
     * listing coupons.
     */
    public boolean useSelectedCoupon = false;
    public BindingCommand addressClickCommand = new BindingCommand<>(this::navigateToAddress);
    public BindingCommand couponClickCommand = new BindingCommand<>(this::showCouponDialog);
    public BindingCommand submitClickCommand = new BindingCommand<>(this::onSubmitClick);



    public OrderConfirModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);

    }

    /**
     * With no region loaded, the address page opens with blank extras; otherwise it is prefilled
     * with the current receiver name, mobile, region, street address and id so the existing
     * address can be edited.
     */
    private void navigateToAddress() {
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
                    .withString("id", id.get())
                    .navigation();
        }
    }

    private void showCouponDialog() {
        if (useSelectedCoupon){
            return;
        }
        // The dialog opens for any loaded list, including an empty one; before loadCoupons
        // succeeds, coupons is null and the tap does nothing.
        if (coupons.get() != null) {
            setCouponDialogShown(true);
        }
    }


    private void onSubmitClick() {
        // An empty receiver mobile is taken as no address, so the user is told to add one first.
        if (!TextUtils.isEmpty(receivingMobile.get())){
            // Both values come from separate requests; until each has arrived, the comparison
            // below would unbox null, so the user is asked to retry instead.
            if (productAmount.get() == null || balance.get() == null) {
                ToastUtils.showShort("请稍后再试");
                return;
            }
            // Example: an amount of 120.0 against a balance of 100.0 raises the
            // insufficient-balance flag, while 80.0 against 100.0 submits; equal values also
            // submit.
            if (productAmount.get()> balance.get()){
                setBalanceInsufficient(true);
            }else {
                submitRetailOrder();
            }
        }else {
            ToastUtils.showLong("请先添加收货地址");
        }
    }

    /**
     * The signature matches RxJava's Consumer so it can be passed to doOnSubscribe; the disposable
     * is not used to show the progress dialog.
     */
    private void showLoading(Disposable disposable) throws Throwable {
        showDialog("正在提交...");
    }


    public void loadBalance() {
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        // The subscription is registered through doOnSubscribe(this) on the base view model; a
        // response that is not ok, or that has no data, shows the server message and leaves
        // balance as it was.
        model.getBalance(token)
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<BalanceRequest>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<BalanceRequest> balanceRequestBaseResponse) {
                        if (balanceRequestBaseResponse.isOk() && balanceRequestBaseResponse.getData() != null) {
                            balance.set(balanceRequestBaseResponse.getData().getBalance());
                        } else {
                            ToastUtils.showShort(balanceRequestBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        new StringBuilder().append("getBalance-onError: ").append(e);
                    }
                });
    }

    /**
     * Stores product code, type code, count text and remark for submitRetailOrder; the address id
     * sent there comes from loadAddress instead.
     */
    public void setOrderInfo(String productCode,int productTypeCode,String counts ,int addressId,String remark){
        this.productCode.set(productCode);
        this.productTypeCode.set(productTypeCode);
        this.counts.set(counts);
        this.remark.set(remark);
    }



    //设置详情数据
    public void setProductDetails(String imgUrls, String productSpec, String unsoldAmount, String productCode, String productName, String productPrice, String productType, String counts, String productId) {
        // Copies name, price, type and count into the bound fields and the product id into id; the
        // other arguments are not stored here.
        this.productName.set(productName);
        this.productPrice.set(productPrice);
        this.productType.set(productType);
        this.counts.set(counts);
        this.id.set(productId);
    }

    /**
     * Requests coupons of type "3" with couponStatus sent as text, so status 0 is sent as "0"; how
     * the response is used depends on useSelectedCoupon.
     */
    public void loadCoupons(int couponStatus) {
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        String couponType = "3";
        String status = couponStatus +"";

        model.getUsableCoupons(token,couponType,status).subscribe(new ResponseObserver<BaseResponse<QueryUsableEntity>>() {
            @Override
            public void onResponse(BaseResponse<QueryUsableEntity> usableEntityBaseResponse) {
                //如果点击到对应的优惠券展示对应的信息
                if (useSelectedCoupon){
                    // Selected-coupon mode: the list is stored and each coupon whose id equals
                    // couponId is posted, so duplicate ids would post more than once and no match
                    // posts nothing. A failed response changes nothing in this mode.
                    if (usableEntityBaseResponse.isOk()&&usableEntityBaseResponse.getData() != null&&usableEntityBaseResponse.getData().getCoupons() != null) {
                        OrderConfirModel.this.couponStatus.set(4);
                        OrderConfirModel.this.coupons.set(usableEntityBaseResponse.getData().getCoupons());
                        for (QueryUsableEntity.CouponsBean bean : usableEntityBaseResponse.getData().getCoupons()) {
                            if (bean.getCouponId().equals(couponId)) {
                                selectedCouponEvent.post(bean);
                            }
                        }
                    }
                }else {
                    //展示正常数据
                    if (usableEntityBaseResponse.isOk()&&usableEntityBaseResponse.getData() != null&&usableEntityBaseResponse.getData().getCoupons() != null) {
                        // Normal mode: coupons and usableCoupons receive the same list and
                        // couponCount receives its size, so three coupons give a count of 3.
                        coupons.set(usableEntityBaseResponse.getData().getCoupons());
                        usableCoupons.set(usableEntityBaseResponse.getData().getCoupons());
                        couponCount.set(usableEntityBaseResponse.getData().getCoupons().size());
                        OrderConfirModel.this.couponStatus.set(0);
                    } else {
                        // On failure the count drops to 0, but coupons keeps any earlier list.
                        OrderConfirModel.this.couponStatus.set(4);
                        couponCount.set(0);
                    }
                    // Posted after every normal-mode response, success or not, so any earlier
                    // coupon selection is cleared.
                    selectedCouponEvent.post(null);
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                new StringBuilder().append("onResult:1").append(e);
            }

        });
    }

    public void loadAddress() {
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        model.getReceiverAddress(token).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<ReceiverAddressEntity>>() {
                    @Override
                    public void onResponse(BaseResponse<ReceiverAddressEntity> receiverAddressEntityBaseResponse) {
                        // An ok response with no data leaves every address field unchanged; a
                        // failed response shows the server message.
                        if (receiverAddressEntityBaseResponse.isOk()){
                            if (receiverAddressEntityBaseResponse.getData() != null) {
                                receivingName.set(receiverAddressEntityBaseResponse.getData().getReceivingName());
                                receivingMobile.set(receiverAddressEntityBaseResponse.getData().getReceivingMobile());
                                region.set(receiverAddressEntityBaseResponse.getData().getRegion());
                                // Region and street address are joined with no separator, e.g.
                                // "RegionA" + "Street 1" gives "RegionAStreet 1".
                                fullAddress.set(receiverAddressEntityBaseResponse.getData().getRegion() + receiverAddressEntityBaseResponse.getData().getReceivingAddress());
                                receivingAddress.set(receiverAddressEntityBaseResponse.getData().getReceivingAddress());
                                addressId.set(receiverAddressEntityBaseResponse.getData().getId());
                                // A new address changes the freight, so the price is asked again.
                                if (productTypeCode.get() != null) {
                                    // Runs only once setOrderInfo has supplied productTypeCode;
                                    // the count text passed second is parsed as an integer inside
                                    // loadRetailEnquiry, so a count of "2" is sent as 2.
                                    loadRetailEnquiry(productTypeCode.get(), counts.get(), addressId.get(), remark.get());
                                }
                            }
                        }else {
                            ToastUtils.showLong(receiverAddressEntityBaseResponse.getMessage());
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        new StringBuilder().append("onError: ").append(e);
                    }
                });
    }

    /**
     * Asks the repository for the actual product amount using the stored access token. The second
     * argument is converted with Integer.valueOf before the request is built, so it must be
     * decimal text; a non-numeric value throws NumberFormatException and no request is made. Only
     * an ok response with data updates productAmount, and failures leave the previous amount.
     */
    public void loadRetailEnquiry(int productId, String productTypeCode, int productCount, String productCode) {
        model.getRetailEnquiry(MMKV.defaultMMKV().getString("accessToken", ""), productId, Integer.valueOf(productTypeCode), productCount, productCode)
                .subscribe(new ResponseObserver<BaseResponse<RetaiEnquiry>>() {
                    @Override
                    public void onResponse(BaseResponse<RetaiEnquiry> retaiEnquiry) {
                        if (retaiEnquiry.isOk()&&retaiEnquiry.getData() != null) {
                            productAmount.set(retaiEnquiry.getData().getActualProductAmount());
                        }

                    }
                });
        new StringBuilder().append("setRetailEnquiry: ").append(productId).append("==").append(Integer.valueOf(productTypeCode)).append("==")
                .append(productCount).append("==").append(productCode).append("***********").append(productAmount.get());
    }

    //在线客服
    @Override
    public void rightIconOnClick() {
        super.rightIconOnClick();
        // Keeps the base toolbar handling, then opens the Unicorn service screen with a consult
        // source built from the app package name and app name.
        ConsultSource consultSource = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(),"联系客服");
        Unicorn.openServiceActivity(getApplication(),"在线客服",consultSource);
    }

    //提交订单操作
    public void submitRetailOrder() {
        // The count text is parsed with Integer.valueOf, so "3" sends 3. The progress dialog is
        // shown on subscribe and closed in both onComplete and onError, so it is dismissed whether
        // the request completes or fails.
        model.createRetailOrder(MMKV.defaultMMKV().getString("accessToken", ""), productCode.get(), productTypeCode.get(), Integer.valueOf(counts.get()), addressId.get(), remark.get())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(new ResponseObserver<BaseResponse<SyncRetailOrderEntity>>() {
                    @Override
                    public void onResponse(BaseResponse<SyncRetailOrderEntity> syncRetailOrderEntityBaseResponse) {
                        // Only an ok response with data marks the order submitted; otherwise the
                        // server message is shown and orderSubmitted is not touched.
                        if (syncRetailOrderEntityBaseResponse.isOk()&&syncRetailOrderEntityBaseResponse.getData() != null) {
                            setOrderSubmitted(true);
                        }else {
                            ToastUtils.showLong(syncRetailOrderEntityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * The getters expose the events as read-only LiveData, while the setters below write them;
     * setValue delivers at once and must be called on the main thread.
     */
    public LiveData<Boolean> getBalanceInsufficient() {
        return balanceInsufficient;
    }

    public LiveData<Boolean> getCouponDialogShown() {
        return couponDialogShown;
    }


    public LiveData<Boolean> getOrderSubmitted() {
        return orderSubmitted;
    }
    public void setBalanceInsufficient(boolean show) {
        balanceInsufficient.setValue(show);
    }
    public void setCouponDialogShown(boolean shown) {
        couponDialogShown.setValue(shown);
    }

    public void setOrderSubmitted(boolean submitted) {
        orderSubmitted.setValue(submitted);
    }

}
