/*
 * Handles the save-address response for an AddressModel: an OK response fires the model's
 * finishEvent, and any other response shows the server message in a short toast.
 */
package com.gartetro.home.ui.viewmodel;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.home.ui.entity.AddressEntity;

import unnamed.ApiObserver;

public class AddressResponseObserver extends ApiObserver<BaseResponse<AddressEntity>> {

    private final AddressModel addressModel;

    public AddressResponseObserver(AddressModel model) {
        addressModel = model;
    }

    @Override
    public void onSuccess(BaseResponse<AddressEntity> response) {
        if (response.isOk()) {
            addressModel.finishEvent.call();
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }
}
