/*
 * Backs the bank card screen with two layout-bound commands and a pay-code request. One command
 * fetches the user's profile with the access token from default MMKV storage and opens the
 * verification route; the other opens Unicorn's customer service chat. loadPayCode is called by
 * the activity with a type on start and on each tab click. All requests go through the repository
 * given to the constructor, held by the base class as model. A failed profile request shows a
 * toast, while pay-code errors go to the subscriber base class.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import unnamed.BindingCommand;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.SingleEntity;

import unnamed.ResponseObserver;
import unnamed.ResponseSubscriber;
import unnamed.RxTransformers;
import unnamed.UserRepository;

public class BankCardModel extends ToolbarViewModel<UserRepository> {

    /**
     * Each run of this command sends a fresh user info request.
     */
    public BindingCommand verifyCommand = new BindingCommand(() -> {
        checkUserVerified();
    });
    public BindingCommand contactServiceCommand = new BindingCommand(() -> {
        openCustomerService();
    });

    private void checkUserVerified() {
        // A missing token yields an empty string rather than null, so the request is still sent.
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        model.getUserInfo(token)
                .doOnSubscribe(BankCardModel.this)
                .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<UserEntity> responseDate) {
                        // Only an OK response whose user has no mobile number takes this branch,
                        // which also finishes the screen; an OK response with a mobile number, or
                        // any non-OK response, opens the same route with type 1 and keeps this
                        // screen open. The && stops getData from being read on a non-OK response.
                        if (responseDate.isOk() && responseDate.getData().getMobile() == null) {
                            ARouter.getInstance().build("/user/UserVerified").navigation();
                            BankCardModel.this.finish();
                        } else {
                            ARouter.getInstance().build("/user/UserVerified").withString("type", "1").navigation();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // A failed request navigates nowhere and shows a short message.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort("请求失败，请稍后重试");
                    }
                });

    }

    /**
     * Receives the repository through which every request in this class is made.
     */
    public BankCardModel(@NonNull Application application, @NonNull UserRepository model) {
        super(application, model);
    }

    public void loadPayCode(String type) {
        // Unlike the profile request, this one applies the schedulers transformer before
        // subscribing.
        model.getPayCode(type)
                .compose(RxTransformers.schedulers())
                .subscribe(new ResponseSubscriber<BaseResponse<SingleEntity>>() {
                    @Override
                    public void onResult(BaseResponse<SingleEntity> responseData) {
                        if (responseData.isOk()) {
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    private void openCustomerService() {
        // The session source is tagged with this app's package name and display name, plus a fixed
        // label.
        ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");
        // Opens the chat screen with a fixed title, using the application context rather than an
        // activity.
        Unicorn.openServiceActivity(getApplication(), "在线客服", source);
    }
}
