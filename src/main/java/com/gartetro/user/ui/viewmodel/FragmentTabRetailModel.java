/*
 * Loads retail coupons page by page and opens the product detail screen for a chosen coupon.
 * loadCoupons follows the same page rules as the used-coupon tab model: refreshing resets
 * pageNumber to 1, otherwise it moves forward, and a failed or empty next-page load undoes that
 * step. Each successful page replaces visibleCoupons and is also sent through loadedCoupons.
 * openProductDetail indexes into visibleCoupons, so its position refers to the most recently
 * loaded page, and it fetches the product on each call before routing to the detail screen.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.GetRetailMallRequest;
import com.gartetro.user.entity.QueryNewCouponsListRequest;
import com.gartetro.user.entity.QueryNewCouponsRequest;

import java.util.List;

import unnamed.LiveEvent;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

public class FragmentTabRetailModel extends ToolbarViewModel<UserApiFacade> {
    public ObservableField<Integer> emptyViewVisibility = new ObservableField<>();
    public boolean refreshing;
    public ObservableField<String> retailTitle = new ObservableField<>("");
    public ObservableField<String> retailSubtitle = new ObservableField<>("");
    /**
     * Replaced, not added to, by each successful page; openProductDetail reads coupons from it by
     * position.
     */
    public ObservableField<List<QueryNewCouponsRequest>> visibleCoupons = new ObservableField<>();
    public LiveEvent loadFinished = new LiveEvent<>();
    /**
     * Sends the same list that was set on visibleCoupons, once for each successful page.
     */
    public LiveEvent<List<QueryNewCouponsRequest>> loadedCoupons = new LiveEvent<>();
    public int pageNumber;

    public FragmentTabRetailModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);

    }



    public void loadCoupons() {
        // Unlike the used-coupon tab, a refresh clears nothing here, and the previous page stays
        // in visibleCoupons until a new one arrives.
        if (refreshing) {
            pageNumber = 1;

        } else {
            pageNumber++;
        }
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        model.listCoupons(token, 0, 1, 10, pageNumber)
                .subscribe(new ResponseObserver<BaseResponse<QueryNewCouponsListRequest>>() {
                               @Override
                               public void onResult(BaseResponse<QueryNewCouponsListRequest> queryNewCouponsRequestBaseResponse) {
                                   // Only this branch hides the empty view. A failed response or a
                                   // null coupon list leaves visibleCoupons and the empty view
                                   // unchanged.
                                   if (queryNewCouponsRequestBaseResponse.isOk() && queryNewCouponsRequestBaseResponse.getData() != null && queryNewCouponsRequestBaseResponse.getData().getCoupons() != null) {
                                       emptyViewVisibility.set(View.GONE);
                                       visibleCoupons.set(queryNewCouponsRequestBaseResponse.getData().getCoupons());
                                       loadedCoupons.setValue(queryNewCouponsRequestBaseResponse.getData().getCoupons());

                                   } else {
                                       if (!refreshing) {
                                           pageNumber--;
                                       }
                                   }
                               }

                               @Override
                               public void onComplete() {
                                   super.onComplete();
                                   loadFinished.call();
                               }

                               // A network error rolls the page back as an empty result does.
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   loadFinished.call();
                                   if (!refreshing) {
                                       pageNumber--;
                                   }
                               }
                           }

                );

    }

    /**
     * position is an index into visibleCoupons, which must already hold a loaded page. The
     * coupon's product id and type are sent as strings built by concatenation, so product id 42
     * becomes "42".
     */
    public void openProductDetail(Integer position) {
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        // doOnSubscribe hands the request's Disposable to this view model.
        model.getRetailMall(token, "" + visibleCoupons.get().get(position).getProductId(), "" + visibleCoupons.get().get(position).getProductType())
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<GetRetailMallRequest>>() {
                    @Override
                    public void onResult(BaseResponse<GetRetailMallRequest> getRetailMallRequestBaseResponse) {
                        // A failed response or missing data shows the server's message in a long
                        // toast instead of navigating.
                        if (getRetailMallRequestBaseResponse.isOk() && getRetailMallRequestBaseResponse.getData() != null) {
                            // Only the first product in the response is used. Each of its fields
                            // becomes a named extra on the /home/HomeProductDetails route, with
                            // productId sent as an int and the rest as strings.
                            ARouter.getInstance()
                                    .build("/home/HomeProductDetails")
                                    .withString("productName", getRetailMallRequestBaseResponse.getData().getProducts().get(0).getProductName())
                                    .withString("productPrice", getRetailMallRequestBaseResponse.getData().getProducts().get(0).getProductPrice())
                                    .withString("productPic", getRetailMallRequestBaseResponse.getData().getProducts().get(0).getProductPic())
                                    .withString("productDetailPic", getRetailMallRequestBaseResponse.getData().getProducts().get(0).getProductDetailPic())
                                    .withString("productType", getRetailMallRequestBaseResponse.getData().getProducts().get(0).getProductType())
                                    .withString("unsoldAmount", getRetailMallRequestBaseResponse.getData().getProducts().get(0).getUnsoldAmount())
                                    .withInt("productId", getRetailMallRequestBaseResponse.getData().getProducts().get(0).getId())
                                    .navigation();
                        } else
                            ToastUtils.showLong(getRetailMallRequestBaseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
