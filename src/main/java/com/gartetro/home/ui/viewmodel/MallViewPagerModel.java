/*
 * Loads the retail mall list for a pager screen. It reads the access token from the default MMKV
 * store and publishes the data of an OK response into retailMalls for observers.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.home.ui.entity.RetailMallEntity;

import java.util.List;

import unnamed.BaseObserver;
import unnamed.RetailMallRepository;

public class MallViewPagerModel extends ToolbarViewModel<RetailMallRepository> {

    public MutableLiveData<List<RetailMallEntity>> retailMalls = new MutableLiveData<>();

    public MallViewPagerModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);
    }


    public void loadRetailMalls() {
        model.getRetailMall(MMKV.defaultMMKV().getString("accessToken", ""))
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<RetailMallEntity>>>() {
                    @Override
                    public void onNext(@Nullable BaseResponse<List<RetailMallEntity>> listBaseResponse) {
                        // A non-OK response leaves retailMalls unchanged; null data is published
                        // as it is.
                        if (listBaseResponse.isOk()) {
                            retailMalls.setValue(listBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(@Nullable Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
