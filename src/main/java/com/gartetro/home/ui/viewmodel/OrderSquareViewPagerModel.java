/*
 * Fetches product types and hands them to the view as a one-shot LiveEvent, leaving page
 * construction to the observer. Only an ok response with data posts the list; failures post
 * nothing, so the observer keeps what it had.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.http.BaseResponse;

import java.util.List;

import unnamed.LiveEvent;
import unnamed.ResponseObserver;
import unnamed.RetailMallRepository;
import unnamed.RxSchedulers;

public class OrderSquareViewPagerModel extends ToolbarViewModel<RetailMallRepository> {
    public LiveEvent<List<GoodsEntity>> productTypesEvent = new LiveEvent<>();

    public OrderSquareViewPagerModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);
    }

    public void loadProductTypes() {
        // The subscription is tied to the view model through doOnSubscribe(this), and results pass
        // through RxSchedulers.applySchedulers before reaching onResponse.
        model.getProductTypes()
                .doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<GoodsDataEntity>>() {
                    @Override
                    public void onResponse(BaseResponse<GoodsDataEntity> switchGoodsEntityBaseResponse) {
                        if (switchGoodsEntityBaseResponse.isOk()&&switchGoodsEntityBaseResponse.getData() != null) {
                            productTypesEvent.post(switchGoodsEntityBaseResponse.getData().getProductTypes());
                        }
                    }

                });
    }

}
