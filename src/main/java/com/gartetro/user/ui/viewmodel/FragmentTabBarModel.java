/*
 * Pages through coupons for one tab. loadCoupons chooses the page from the refreshing flag,
 * publishes each received batch through coupons, appends each coupon's product type to
 * productTypes, and fires finishEvent when the request completes or fails. page holds the last
 * page requested. A failed load-more rolls it back, so the next attempt asks for the same page
 * again.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.QueryNewCouponsListRequest;
import com.gartetro.user.entity.QueryNewCouponsRequest;

import java.util.List;

import unnamed.LiveEvent;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

public class FragmentTabBarModel extends ToolbarViewModel<UserApiFacade> {
    /**
     * Accumulates across pages, in the order coupons arrive, and is cleared only on refresh.
     */
    public ObservableArrayList<String> productTypes = new ObservableArrayList<>();
    public int page;//下一页
    public boolean refreshing; //是否刷新

    public ObservableField<Integer> emptyVisibility = new ObservableField<>();
    public LiveEvent<List<QueryNewCouponsRequest>> coupons = new LiveEvent<>();
    //请求刷新完成的回调
    public LiveEvent finishEvent = new LiveEvent();

    public FragmentTabBarModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);
    }

    public void loadCoupons() {
        // A refresh restarts at page 1. Otherwise page is incremented before the request: from
        // page 2, a load-more asks for page 3, and a failure sets it back to 2.
        if (refreshing) {
            page = 1;
            productTypes.clear();
        } else {
            page++;
        }
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        model.listCoupons(token, 0, 0, 10, page).subscribe(new ResponseObserver<BaseResponse<QueryNewCouponsListRequest>>() {
            @Override
            public void onSuccess(BaseResponse<QueryNewCouponsListRequest> result) {
                if (result.isOk() && result.getData() != null && result.getData().getCoupons() != null) {
                    // Any ok response with a non-null list hides the empty view, even when the
                    // list is empty.
                    emptyVisibility.set(View.GONE);
                    coupons.setValue(result.getData().getCoupons());
                    for (QueryNewCouponsRequest request : result.getData().getCoupons()) {
                        productTypes.add(request.getProductType());
                    }
                } else {
                    // A refresh is not rolled back, because page was already reset to 1.
                    if (!refreshing) {
                        page--;
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The event fires on both completion and error, so the view can stop its loading
                // indicator either way.
                finishEvent.call();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                finishEvent.call();
                if (!refreshing) {
                    page--;
                }
            }
        });
    }
}
