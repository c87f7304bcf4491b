package com.gartetro.home.ui.viewmodel;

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
import unnamed.a11;
import unnamed.d14;
import unnamed.gq;
import unnamed.vs3;
import unnamed.ws3;

/**
 * Backs the order confirmation screen. It holds the address, product and coupon fields, checks the
 * balance and submits the retail order through the repository.
 */
public class OrderConfirModel extends ToolbarViewModel<RetailMallRepository> {
    public d14<String> region = new d14<>("");//地区
    public d14<String> receivingName = new d14<>("");//收货人
    public d14<String> receivingMobile = new d14<>("");//收货人手机号
    public d14<String> fullAddress = new d14<>("");//完整地址
    public d14<String> productName = new d14<>("");//产品名称
    public d14<String> productPrice = new d14<>("");//产品价格
    public d14<String> productType = new d14<>("");//产品类型
    /**
     * Quantity is kept as text. submitRetailOrder parses it with Integer.valueOf, so it must stay
     * a plain decimal integer such as "1".
     */
    public d14<String> counts = new d14<>("1");//数量
    public d14<Double> productAmount = new d14<>();//商品总价
    public d14<Integer> couponCount = new d14<>();//优惠券数量
    public d14<List<QueryUsableEntity.CouponsBean>> coupons = new d14<>();
    public d14<Integer> couponStatus = new d14<>();
    public d14<List<QueryUsableEntity.CouponsBean>> usableCoupons = new d14<>();
    public d14<QueryUsableEntity.CouponsBean> selectedCoupon = new d14<>();
    public d14<Double> balance = new d14<>();//余额
    public MutableLiveData<Boolean> couponDialogShown = new MutableLiveData<>();
    public MutableLiveData<Boolean> orderSubmitted = new MutableLiveData<>();
    public MutableLiveData<Boolean> balanceInsufficient = new MutableLiveData<>();
    //参数
    public d14<Integer> productTypeCode = new d14<>();//产品类型编码
    public d14<Integer> addressId = new d14<>();//收货地址id
    public d14<String> remark = new d14<>("");//备注信息
    public d14<String> productCode = new d14<>("");
    /**
     * Coupon to pick out when useSelectedCoupon is true. It is compared with equals against each
     * returned coupon id.
     */
    public String couponId;
    public d14<String> id = new d14<>("");//选中地址id
    public d14<String> receivingAddress = new d14<>("");//收货人地址
    public LiveEvent<QueryUsableEntity.CouponsBean> selectedCouponEvent = new LiveEvent<>();
    /**
     * When true, the coupon dialog stays closed and loadCoupons only looks up couponId instead of
     * listing the usable coupons.
     */
    public boolean useSelectedCoupon = false;
    public gq addressClickCommand = new gq<>(this::navigateToAddress);
    public gq couponClickCommand = new gq<>(this::showCouponDialog);
    public gq submitClickCommand = new gq<>(this::onSubmitClick);



    public OrderConfirModel(@ws3 Application application, @ws3 RetailMallRepository model) {
        super(application, model);

    }

    /**
     * An empty region is taken to mean no address is known yet, so the address screen opens with
     * blank extras. Otherwise the current address and id are passed on.
     */
    private void navigateToAddress() {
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
                    .withString("id", id.f())
                    .navigation();
        }
    }

    /**
     * The dialog opens only once a coupon list has been loaded. A preselected coupon locks the
     * choice, so nothing opens then.
     */
    private void showCouponDialog() {
        if (useSelectedCoupon){
            return;
        }
        if (coupons.f() != null) {
            setCouponDialogShown(true);
        }
    }


    /**
     * A missing mobile number stands for a missing address. The balance check needs productAmount
     * and balance both filled by loadRetailEnquiry and loadBalance before the press. Equal amounts
     * go through; only a strictly larger amount is blocked.
     */
    private void onSubmitClick() {
        if (!TextUtils.isEmpty(receivingMobile.f())){
            if (productAmount.f()> balance.f()){
                setBalanceInsufficient(true);
            }else {
                submitRetailOrder();
            }
        }else {
            ToastUtils.showLong("请先添加收货地址");
        }
    }

    /**
     * Takes the subscription disposable so it fits doOnSubscribe in submitRetailOrder. The
     * disposable itself is not used.
     */
    private void showLoading(a11 disposable) throws Throwable {
        showDialog("正在提交...");
    }


    /**
     * An absent token in the default MMKV store is sent as an empty string. A response that is not
     * ok or has no data shows the server message and leaves balance unchanged.
     */
    public void loadBalance() {
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        model.getBalance(token)
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<BalanceRequest>>() {
                    @Override
                    public void onNext(@vs3 BaseResponse<BalanceRequest> balanceRequestBaseResponse) {
                        if (balanceRequestBaseResponse.isOk() && balanceRequestBaseResponse.getData() != null) {
                            balance.g(balanceRequestBaseResponse.getData().getBalance());
                        } else {
                            ToastUtils.showShort(balanceRequestBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@vs3 Throwable e) {
                        new StringBuilder().append("getBalance-onError: ").append(e);
                    }
                });
    }

    /**
     * Fills productCode, productTypeCode, counts and remark for submitRetailOrder. The address
     * sent comes from loadAddress.
     */
    public void setOrderInfo(String productCode,int productTypeCode,String counts ,int addressId,String remark){
        this.productCode.g(productCode);
        this.productTypeCode.g(productTypeCode);
        this.counts.g(counts);
        this.remark.g(remark);
    }



    //设置详情数据
    public void setProductDetails(String imgUrls, String productSpec, String unsoldAmount, String productCode, String productName, String productPrice, String productType, String counts, String productId) {
        this.productName.g(productName);
        this.productPrice.g(productPrice);
        this.productType.g(productType);
        this.counts.g(counts);
        this.id.g(productId);
    }

    /**
     * Coupon type is fixed to "3", and the status is sent as its decimal text, e.g. 4 becomes "4".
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
                    if (usableEntityBaseResponse.isOk()&&usableEntityBaseResponse.getData().getCoupons() != null) {
                        // In preselected mode, couponStatus becomes 4 and every coupon whose id
                        // equals couponId is posted. When no id matches, nothing is posted.
                        OrderConfirModel.this.couponStatus.g(4);
                        OrderConfirModel.this.coupons.g(usableEntityBaseResponse.getData().getCoupons());
                        for (QueryUsableEntity.CouponsBean bean : usableEntityBaseResponse.getData().getCoupons()) {
                            if (bean.getCouponId().equals(couponId)) {
                                selectedCouponEvent.post(bean);
                            }
                        }
                    }
                }else {
                    //展示正常数据
                    if (usableEntityBaseResponse.isOk()&&usableEntityBaseResponse.getData().getCoupons() != null) {
                        // A returned list, even an empty one, sets couponStatus to 0 and
                        // couponCount to its size. A failed call sets 4 and count 0 but keeps the
                        // earlier coupon lists.
                        coupons.g(usableEntityBaseResponse.getData().getCoupons());
                        usableCoupons.g(usableEntityBaseResponse.getData().getCoupons());
                        couponCount.g(usableEntityBaseResponse.getData().getCoupons().size());
                        OrderConfirModel.this.couponStatus.g(0);
                    } else {
                        OrderConfirModel.this.couponStatus.g(4);
                        couponCount.g(0);
                    }
                    // Null is posted on success and failure alike, so observers see that no coupon
                    // is preselected.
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
                        // An ok response without data leaves all earlier address fields as they
                        // were.
                        if (receiverAddressEntityBaseResponse.isOk()){
                            if (receiverAddressEntityBaseResponse.getData() != null) {
                                receivingName.g(receiverAddressEntityBaseResponse.getData().getReceivingName());
                                receivingMobile.g(receiverAddressEntityBaseResponse.getData().getReceivingMobile());
                                region.g(receiverAddressEntityBaseResponse.getData().getRegion());
                                // Region and street address are joined with no separator: region
                                // "R" and address "12 X" give "R12 X".
                                fullAddress.g(receiverAddressEntityBaseResponse.getData().getRegion() + receiverAddressEntityBaseResponse.getData().getReceivingAddress());
                                receivingAddress.g(receiverAddressEntityBaseResponse.getData().getReceivingAddress());
                                addressId.g(receiverAddressEntityBaseResponse.getData().getId());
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

    public void loadRetailEnquiry(int productId, String productTypeCode, int productCount, String productCode) {
        // productTypeCode must parse as an int, otherwise Integer.valueOf throws before the
        // request is made.
        model.getRetailEnquiry(MMKV.defaultMMKV().getString("accessToken", ""), productId, Integer.valueOf(productTypeCode), productCount, productCode)
                .subscribe(new ResponseObserver<BaseResponse<RetaiEnquiry>>() {
                    @Override
                    public void onResponse(BaseResponse<RetaiEnquiry> retaiEnquiry) {
                        if (retaiEnquiry.isOk()&&retaiEnquiry.getData() != null) {
                            // Only a successful response with data updates productAmount, which
                            // onSubmitClick compares against balance.
                            productAmount.g(retaiEnquiry.getData().getActualProductAmount());
                        }

                    }
                });
        new StringBuilder().append("setRetailEnquiry: ").append(productId).append("==").append(Integer.valueOf(productTypeCode)).append("==")
                .append(productCount).append("==").append(productCode).append("***********").append(productAmount.f());
    }

    //在线客服
    @Override
    public void rightIconOnClick() {
        // Base toolbar handling runs first, then the Unicorn customer service screen opens.
        super.rightIconOnClick();
        ConsultSource consultSource = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(),"联系客服");
        Unicorn.openServiceActivity(getApplication(),"在线客服",consultSource);
    }

    //提交订单操作
    public void submitRetailOrder() {
        // counts must hold a decimal integer and addressId must have been set by loadAddress. The
        // loading dialog appears on subscribe and is dismissed on both completion and error. A
        // failed response only adds a toast.
        model.createRetailOrder(MMKV.defaultMMKV().getString("accessToken", ""), productCode.f(), productTypeCode.f(), Integer.valueOf(counts.f()), addressId.f(), remark.f())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(new ResponseObserver<BaseResponse<SyncRetailOrderEntity>>() {
                    @Override
                    public void onResponse(BaseResponse<SyncRetailOrderEntity> syncRetailOrderEntityBaseResponse) {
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

    public LiveData<Boolean> getBalanceInsufficient() {
        return balanceInsufficient;
    }

    public LiveData<Boolean> getCouponDialogShown() {
        return couponDialogShown;
    }


    public LiveData<Boolean> getOrderSubmitted() {
        return orderSubmitted;
    }
    /**
     * LiveData.setValue must be called on the main thread, as must the two setters below.
     */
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
