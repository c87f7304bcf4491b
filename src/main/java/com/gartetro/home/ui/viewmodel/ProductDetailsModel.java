/*
 * Backs the product detail screen. It keeps the product fields and a purchase count, lets the user
 * step the count within limits, and routes to order confirmation after checking for a receiver
 * address. honourAgreement switches it into a fixed mode where the count cannot change and a
 * missing address raises noAddressEvent instead of navigating. setProductInfo must run before
 * navigateToConfirm, since productId is unboxed into an int extra.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import unnamed.BindingCommand;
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

public class ProductDetailsModel extends ToolbarViewModel<RetailMallRepository> {

    public ObservableField<String> imgUrls = new ObservableField<>("");
    public ObservableField<String> productSpec = new ObservableField<>("");
    /**
     * Purchase count as text, starting at "1"; it is forwarded unchanged as the counts extra.
     */
    public ObservableField<String> counts = new ObservableField<>("1");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> productPrice = new ObservableField<>("");
    public ObservableField<String> productType = new ObservableField<>("");
    public ObservableField<String> unsoldAmount = new ObservableField<>("");
    public ObservableField<Integer> productId = new ObservableField<>();
    /**
     * Forwarded to the confirmation page only in honourAgreement mode.
     */
    public String couponId;
    /**
     * When true, both count buttons only show a toast and navigateToConfirm takes the fixed-mode
     * branch.
     */
    public boolean honourAgreement = false;

    /**
     * The three events are one-shot signals with no payload, fired through call().
     */
    public LiveEvent refreshEvent = new LiveEvent<>();
    public LiveEvent confirmOrderEvent = new LiveEvent<>();
    public LiveEvent noAddressEvent = new LiveEvent<>();


    public BindingCommand refreshCommand = new BindingCommand<>(this::emitRefresh);



    public ProductDetailsModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);
    }

    /**
     * The count is kept as text and parsed on each step, so counts must always hold a decimal
     * integer.
     */
    public void increaseCount() {
        if (honourAgreement) {
            ToastUtils.showLong("暂不支持修改数量");
            return;
        }
        int currentCount = Integer.parseInt(counts.get());
        new StringBuilder().append(": + unsoldAmountTypesObservable.get() ").append(unsoldAmount.get());
        // Example: with unsoldAmount "5", a count of 4 becomes 5, while a count of 5 stays and a
        // toast is shown; a null unsoldAmount removes the cap.
        if (unsoldAmount.get()!=null&&currentCount >= Integer.valueOf(unsoldAmount.get())) {
            ToastUtils.showLong("当前数量为最大数量");
            return;
        }
        counts.set(String.valueOf(currentCount + 1));
    }

    public void decreaseCount() {
        if (honourAgreement) {
            ToastUtils.showLong("暂不支持修改数量");
            return;
        }
        int currentCount = Integer.parseInt(counts.get());
        // The count never goes below 1: 2 becomes 1, while 1 stays 1 and a toast is shown.
        if (currentCount > 1) {
            counts.set(String.valueOf(currentCount - 1));
        }else {
            ToastUtils.showLong("购买数量不可小于1");
        }
    }

    //设置商品信息
    public void setProductInfo(String productType, String productName, String productPrice, String imgUrls, String productSpec,int productId,String unsoldAmount) {
        // Copies the given product fields into the bound fields; unsoldAmount becomes the cap used
        // by increaseCount.
        this.productName.set(productName);
        this.productPrice.set(productPrice);
        this.productType.set(productType);
        this.imgUrls.set(imgUrls);
        this.productSpec.set(productSpec);
        this.productId.set(productId);
        this.unsoldAmount.set(unsoldAmount);
    }

    //判断是否有地址
    public void navigateToConfirm() {
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        // The address fetch decides the route; a response that is not ok only shows the server
        // message, and no navigation happens.
        model.getReceiverAddress(token).compose(RxSchedulers.applySchedulers())
               .subscribe(new ResponseObserver<BaseResponse<ReceiverAddressEntity>>() {
                   @Override
                   public void onResponse(BaseResponse<ReceiverAddressEntity> receiverAddressEntityBaseResponse) {
                       if (receiverAddressEntityBaseResponse.isOk()){

                           if (honourAgreement){
                               if (receiverAddressEntityBaseResponse.getData() != null) {
                                   // Fixed mode with an address fires confirmOrderEvent before
                                   // navigating, and the extras add couponId and
                                   // isHonourAgreement=true to the usual address and product
                                   // values.
                                   confirmOrderEvent.call();
                                   ARouter.getInstance().build("/home/HomeOrderConfirm")
                                           .withString("region", receiverAddressEntityBaseResponse.getData().getRegion())
                                           .withString("receivingName", receiverAddressEntityBaseResponse.getData().getReceivingName())
                                           .withString("receivingMobile", receiverAddressEntityBaseResponse.getData().getReceivingMobile())
                                           .withString("receivingAddress", receiverAddressEntityBaseResponse.getData().getReceivingAddress())
                                           .withString("imgUrls", imgUrls.get())
                                           .withString("productName", productName.get())
                                           .withString("productPrice", productPrice.get())
                                           .withString("counts", counts.get())
                                           .withInt("productId", productId.get())
                                           .withInt("addressId", receiverAddressEntityBaseResponse.getData().getId())
                                           .withString("productType", productType.get())
                                           .withString("id", receiverAddressEntityBaseResponse.getData().getId() + "")
                                           .withString("couponId", couponId)
                                           .withBoolean("isHonourAgreement",true)
                                           .navigation();
                               }else {

                                   // Fixed mode without an address stops here and only signals the
                                   // view.
                                   noAddressEvent.call();
                               }
                           }else {

                               if (receiverAddressEntityBaseResponse.getData() != null) {
                                   // Normal mode with an address passes the address fields and the
                                   // product fields, plus the address id both as the int addressId
                                   // and as the text id, so 12 gives "12".
                                   ARouter.getInstance().build("/home/HomeOrderConfirm").withString("region", receiverAddressEntityBaseResponse.getData().getRegion())
                                           .withString("receivingName", receiverAddressEntityBaseResponse.getData().getReceivingName())
                                           .withString("receivingMobile", receiverAddressEntityBaseResponse.getData().getReceivingMobile())
                                           .withString("receivingAddress", receiverAddressEntityBaseResponse.getData().getReceivingAddress())
                                           .withString("imgUrls", imgUrls.get())
                                           .withString("productName", productName.get())
                                           .withString("productPrice", productPrice.get())
                                           .withString("counts", counts.get())
                                           .withInt("productId", productId.get())
                                           .withInt("addressId", receiverAddressEntityBaseResponse.getData().getId())
                                           .withString("productType", productType.get())
                                           .withString("id",receiverAddressEntityBaseResponse.getData().getId()+"")
                                           .navigation();
                               }else {
                                   // Normal mode without an address still opens the confirmation
                                   // page, with an empty region and the product fields only; no
                                   // address extras are sent.
                                   ARouter.getInstance().build("/home/HomeOrderConfirm").withString("region", "")
                                           .withString("imgUrls", imgUrls.get())
                                           .withString("productName", productName.get())
                                           .withString("productPrice", productPrice.get())
                                           .withString("counts", counts.get())
                                           .withInt("productId", productId.get())
                                           .withString("productType", productType.get())
                                           .navigation();
                               }
                           }

                       }else {
                           ToastUtils.showLong(receiverAddressEntityBaseResponse.getMessage());
                       }

                   }
                   @Override
                   public void onError(Throwable e) {
                       // Errors go to ResponseObserver's base handling, and no navigation happens.
                       super.onError(e);
                       new StringBuilder().append("onError: ").append(e);
                   }
               });
    }

    /**
     * Bound through refreshCommand, so a tap reaches the view as refreshEvent.
     */
    private void emitRefresh() {
        refreshEvent.call();
    }
}
