/*
 * Backs a product order detail screen with observable fields. loadProductDetail records the order
 * number and product id, fetches the delivery product detail through the repository, and on
 * success fills the name, price, pictures, purchase limit and shop name. The user moves buyCount
 * between 1 and maxOrderNum with the two count methods, and toOrderAddressCommand routes to the
 * address page with the current values.
 */
package com.gartetro.order.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.order.entity.DeliveryProductDetailRequest;

import unnamed.Action;
import unnamed.OrderRepository;
import unnamed.ResponseObserver;
import unnamed.BindingCommand;

public class ProductOrderDetaModel extends ToolbarViewModel<OrderRepository> {
    /**
     * Holds the count as text for binding and starts at "1", the floor that decreaseCount keeps;
     * both count methods parse it with Integer.parseInt.
     */
    public ObservableField<String> buyCount = new ObservableField<String>("1");
    public ObservableField<String> orderNum = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> deliveryRetailPrice = new ObservableField<>("");
    public ObservableField<String> deliveryDetailPic = new ObservableField<>("");
    public ObservableField<String> productPic = new ObservableField<>("");
    /**
     * Stays empty until a detail response arrives, and until then increaseCount leaves the count
     * unchanged.
     */
    public ObservableField<String> maxOrderNum = new ObservableField<>("");
    public ObservableField<String> shopName = new ObservableField<>("");
    public ObservableField<Integer> productId = new ObservableField<>();

    public ProductOrderDetaModel(@NonNull Application application, OrderRepository model) {
        super(application, model);
    }

    /**
     * Raises the count by one, capped by maxOrderNum: with max "3" and count 2 the count becomes
     * 3, and a further call at 3 shows a toast and keeps 3.
     */
    public void increaseCount() {
        int count = Integer.parseInt(buyCount.get());
        String max = maxOrderNum.get();
        if (max == null || max.isEmpty()) {
            return;
        }
        if (count >= Integer.valueOf(max)) {
            ToastUtils.showLong("当前数量为最大数量");
            return;
        }
        count++;
        buyCount.set(String.valueOf(count));

    }

    /**
     * Lowers the count by one but not below 1: from 2 it goes to 1, and at 1 it shows a toast
     * instead.
     */
    public void decreaseCount() {
        int count = Integer.parseInt(buyCount.get());
        if (count > 1) {
            count--;
            buyCount.set(String.valueOf(count));
        } else {
            ToastUtils.showLong("购买数量不可小于1");
        }
    }

    /**
     * Reads every extra when the command runs, so it picks up a count changed after loading.
     */
    public BindingCommand toOrderAddressCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/order/OrderAddressOrder")
                    .withString("imgUrl", productPic.get())
                    .withString("deliveryRetailPriceObservable", deliveryRetailPrice.get())
                    .withString("counts", buyCount.get())
                    .withString("orderNumObservable", orderNum.get())
                    .withString("orderNumObservable", orderNum.get())
                    .withString("nameShop", shopName.get())
                    .withInt("productId", productId.get())
                    .navigation();
        }
    });

    /**
     * Sets the order number and product id before the request, so the navigation extras hold them
     * even while the response is pending.
     */
    public void loadProductDetail(String num, int productIds) {
        orderNum.set(num);
        productId.set(productIds);

        model.getDeliveryProductDetail(num)
                .subscribe(new ResponseObserver<BaseResponse<DeliveryProductDetailRequest>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeliveryProductDetailRequest> response) {
                        DeliveryProductDetailRequest request = response.getData();
                        productName.set(request.getName());
                        deliveryRetailPrice.set(request.getDeliveryRetailPrice());
                        productPic.set(request.getDeliveryProductPic());
                        deliveryDetailPic.set(request.getDeliveryDetailPic());
                        // Concatenation gives the limit the text form that increaseCount later
                        // parses with Integer.valueOf.
                        maxOrderNum.set(request.getMaxOrderDeliveryNum() + "");
                        shopName.set(request.getName());

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
