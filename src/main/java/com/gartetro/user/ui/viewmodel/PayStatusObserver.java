/*
 * Turns the reply of the recharge registration into the next payment step on the PayModel it was
 * built with, and closes that model's loading dialog once the request completes or fails.
 */
package com.gartetro.user.ui.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.ConfirmRechargeRequest;

import unnamed.ResponseObserver;

public class PayStatusObserver extends ResponseObserver<BaseResponse<ConfirmRechargeRequest>> {
    private final PayModel payModel;

    public PayStatusObserver(PayModel payModel) {
        this.payModel = payModel;
    }

    @Override
    public void onSuccess(BaseResponse<ConfirmRechargeRequest> response) {
        if (response.isOk() && response.getData() != null) {
            // The status is compared as text: "1" goes through the card history to verification,
            // "2" to payWithRecharge, "4" to payWithAccount, "5" to payByChannel with the current
            // channel, and "0" only raises loadingVisible; other values do nothing.
            switch (String.valueOf(response.getData().getStatus())) {
                case "0":
                    payModel.setLoadingVisible(true);
                    break;
                case "1":
                    payModel.loadHistoryCard();
                    break;
                case "2":
                    payModel.payWithRecharge();
                    break;
                case "3": // 银联
                    ARouter.getInstance()
                            .build("/user/UserUnionPay")
                            .withString("amount", String.valueOf(payModel.amount.get()))
                            .withString("payCode",payModel.channelCode.get())
                            .navigation();
                    // Closes the recharge screen once the route has been started.
                    payModel.finish();
                    break;
                case "4":
                    payModel.payWithAccount();
                    break;
                case "5":
                    payModel.payByChannel(payModel.channelCode.get());
                    break;
            }
        } else {
            ToastUtils.showLong(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        payModel.dismissDialog();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        payModel.dismissDialog();
    }
}
