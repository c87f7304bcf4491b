package com.gartetro.home.ui.viewmodel;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.home.ui.entity.ReceiverAddressEntity;

import unnamed.LiveEvent;
import unnamed.ResponseObserver;
import unnamed.RetailMallRepository;
import unnamed.RxSchedulers;
import unnamed.d14;
import unnamed.gq;
import unnamed.ws3;

/**
 * Product detail screen. It holds the product fields, keeps the quantity within bounds and routes
 * to the order confirmation.
 */
public class ProductDetailsModel extends ToolbarViewModel<RetailMallRepository> {

    public d14<String> imgUrls = new d14<>("");
    public d14<String> productSpec = new d14<>("");
    /**
     * Quantity is kept as text and parsed with Integer.parseInt, so it must stay a decimal
     * integer.
     */
    public d14<String> counts = new d14<>("1");
    public d14<String> productName = new d14<>("");
    public d14<String> productPrice = new d14<>("");
    public d14<String> productType = new d14<>("");
    public d14<String> unsoldAmount = new d14<>("");
    public d14<Integer> productId = new d14<>();
    public String couponId;
    /**
     * When true, the quantity cannot be changed, and navigateToConfirm requires an address and
     * passes couponId along.
     */
    public boolean honourAgreement = false;

    public LiveEvent refreshEvent = new LiveEvent<>();
    public LiveEvent confirmOrderEvent = new LiveEvent<>();
    public LiveEvent noAddressEvent = new LiveEvent<>();


    public gq refreshCommand = new gq<>(this::emitRefresh);



    public ProductDetailsModel(@ws3 Application application, @ws3 RetailMallRepository model) {
        super(application, model);
    }

    /**
     * The quantity cannot go past unsoldAmount: with "5", it stops at 5. A null unsoldAmount means
     * no limit. Any other non-numeric text makes Integer.valueOf throw.
     */
    public void increaseCount() {
        if (honourAgreement) {
            ToastUtils.showLong("暂不支持修改数量");
            return;
        }
        int currentCount = Integer.parseInt(counts.f());
        new StringBuilder().append(": + unsoldAmountTypesObservable.get() ").append(unsoldAmount.f());
        if (unsoldAmount.f()!=null&&currentCount >= Integer.valueOf(unsoldAmount.f())) {
            ToastUtils.showLong("当前数量为最大数量");
            return;
        }
        counts.g(String.valueOf(currentCount + 1));
    }

    /**
     * The lower bound is 1. At 1 only a toast is shown and the count stays.
     */
    public void decreaseCount() {
        if (honourAgreement) {
            ToastUtils.showLong("暂不支持修改数量");
            return;
        }
        int currentCount = Integer.parseInt(counts.f());
        if (currentCount > 1) {
            counts.g(String.valueOf(currentCount - 1));
        }else {
            ToastUtils.showLong("购买数量不可小于1");
        }
    }

    //设置商品信息
    public void setProductInfo(String productType, String productName, String productPrice, String imgUrls, String productSpec,int productId,String unsoldAmount) {
        this.productName.g(productName);
        this.productPrice.g(productPrice);
        this.productType.g(productType);
        this.imgUrls.g(imgUrls);
        this.productSpec.g(productSpec);
        this.productId.g(productId);
        this.unsoldAmount.g(unsoldAmount);
    }

    //判断是否有地址
    public void navigateToConfirm() {
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        model.getReceiverAddress(token).compose(RxSchedulers.applySchedulers())
               .subscribe(new ResponseObserver<BaseResponse<ReceiverAddressEntity>>() {
                   @Override
                   public void onResponse(BaseResponse<ReceiverAddressEntity> receiverAddressEntityBaseResponse) {
                       if (receiverAddressEntityBaseResponse.isOk()){

                           if (honourAgreement){
                               if (receiverAddressEntityBaseResponse.getData() != null) {
                                   // confirmOrderEvent is raised before navigating. Only this
                                   // branch sends couponId and isHonourAgreement.
                                   confirmOrderEvent.call();
                                   ARouter.getInstance().build("/home/HomeOrderConfirm")
                                           .withString("region", receiverAddressEntityBaseResponse.getData().getRegion())
                                           .withString("receivingName", receiverAddressEntityBaseResponse.getData().getReceivingName())
                                           .withString("receivingMobile", receiverAddressEntityBaseResponse.getData().getReceivingMobile())
                                           .withString("receivingAddress", receiverAddressEntityBaseResponse.getData().getReceivingAddress())
                                           .withString("imgUrls", imgUrls.f())
                                           .withString("productName", productName.f())
                                           .withString("productPrice", productPrice.f())
                                           .withString("counts", counts.f())
                                           .withInt("productId", productId.f())
                                           .withInt("addressId", receiverAddressEntityBaseResponse.getData().getId())
                                           .withString("productType", productType.f())
                                           .withString("id", receiverAddressEntityBaseResponse.getData().getId() + "")
                                           .withString("couponId", couponId)
                                           .withBoolean("isHonourAgreement",true)
                                           .navigation();
                               }else {

                                   // No navigation happens in this case.
                                   noAddressEvent.call();
                               }
                           }else {

                               if (receiverAddressEntityBaseResponse.getData() != null) {
                                   ARouter.getInstance().build("/home/HomeOrderConfirm").withString("region", receiverAddressEntityBaseResponse.getData().getRegion())
                                           .withString("receivingName", receiverAddressEntityBaseResponse.getData().getReceivingName())
                                           .withString("receivingMobile", receiverAddressEntityBaseResponse.getData().getReceivingMobile())
                                           .withString("receivingAddress", receiverAddressEntityBaseResponse.getData().getReceivingAddress())
                                           .withString("imgUrls", imgUrls.f())
                                           .withString("productName", productName.f())
                                           .withString("productPrice", productPrice.f())
                                           .withString("counts", counts.f())
                                           .withInt("productId", productId.f())
                                           .withInt("addressId", receiverAddressEntityBaseResponse.getData().getId())
                                           .withString("productType", productType.f())
                                           .withString("id",receiverAddressEntityBaseResponse.getData().getId()+"")
                                           .navigation();
                               }else {
                                   // No address opens the screen with region empty and neither
                                   // addressId nor id.
                                   ARouter.getInstance().build("/home/HomeOrderConfirm").withString("region", "")
                                           .withString("imgUrls", imgUrls.f())
                                           .withString("productName", productName.f())
                                           .withString("productPrice", productPrice.f())
                                           .withString("counts", counts.f())
                                           .withInt("productId", productId.f())
                                           .withString("productType", productType.f())
                                           .navigation();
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

    private void emitRefresh() {
        refreshEvent.call();
    }
}
