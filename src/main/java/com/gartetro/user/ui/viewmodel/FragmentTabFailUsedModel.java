/*
 * Loads coupons page by page for this tab and hands them to the view. loadCoupons either restarts
 * at page 1 or moves to the next page, depending on refreshing, and requests that page with the
 * stored access token. On success it pushes the page through coupons and appends each coupon's
 * product type to productTypes. A failed or empty next-page load rolls pageNumber back, so the
 * next call asks for the same page again. loadFinished fires when the request ends either way;
 * parseDate is a separate helper that the loading path does not use.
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

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.LiveEvent;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

public class FragmentTabFailUsedModel extends ToolbarViewModel<UserApiFacade> {
    /**
     * Collects the product type of every coupon loaded since the last refresh, in load order, and
     * is cleared only when a refreshing load starts.
     */
    public ObservableArrayList<String> productTypes = new ObservableArrayList<>();
    public ObservableField<Integer> emptyViewVisibility = new ObservableField<>();
    /**
     * Carries only the most recent page, not the pages gathered so far.
     */
    public LiveEvent<List<QueryNewCouponsRequest>> coupons = new LiveEvent<>();
    public LiveEvent loadFinished = new LiveEvent<>();
    /**
     * Read by loadCoupons, so set it before each call: true reloads from page 1 and false loads
     * the next page.
     */
    public boolean refreshing;
    /**
     * The last page requested. It starts at 0, so a first non-refreshing call requests page 1.
     */
    public int pageNumber;

    public FragmentTabFailUsedModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);

    }

    /**
     * Parses text in the pattern yyyy-MM-dd HH:mm:ss. With a ParsePosition, SimpleDateFormat
     * returns null instead of throwing when the text does not match. A new formatter is built on
     * each call, so no SimpleDateFormat instance is shared between calls.
     */
    public static Date parseDate(String dateText) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);

        return sdf.parse(dateText, pos);
    }

    /**
     * 分页加载
     */
    public void loadCoupons() {
        if (refreshing) {
            pageNumber = 1;
            // This runs before the request is sent, so a refresh that fails leaves productTypes
            // empty.
            productTypes.clear();
        } else {
            pageNumber++;
        }
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        model.listCouponList(token, 1, 0, 10, pageNumber)
                .subscribe(new ResponseObserver<BaseResponse<QueryNewCouponsListRequest>>() {
                               @Override
                               public void onResult(BaseResponse<QueryNewCouponsListRequest> queryNewCouponsRequestBaseResponse) {
                                   // Only this branch hides the empty view. A failed response or a
                                   // null coupon list leaves the empty view and coupons as they
                                   // were.
                                   if (queryNewCouponsRequestBaseResponse.isOk() && queryNewCouponsRequestBaseResponse.getData() != null && queryNewCouponsRequestBaseResponse.getData().getCoupons() != null) {
                                       emptyViewVisibility.set(View.GONE);
                                       coupons.setValue(queryNewCouponsRequestBaseResponse.getData().getCoupons());
                                       for (QueryNewCouponsRequest coupon : queryNewCouponsRequestBaseResponse.getData().getCoupons()) {
                                           productTypes.add(coupon.getProductType());
                                       }

                                   } else {
                                       // Only a next-page load is undone. With pageNumber at 3, a
                                       // failed load-more goes 3 → 4 → 3, while a failed refresh
                                       // stays at 1.
                                       if (!refreshing) {
                                           pageNumber--;
                                       }
                                   }
                               }

                               @Override
                               public void onComplete() {
                                   super.onComplete();
                                   // onError fires loadFinished as well, so listeners learn that
                                   // the load ended whether it succeeded or failed.
                                   loadFinished.call();
                               }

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

}
