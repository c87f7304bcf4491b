/*
 * Holds the phone and verification-code input for a login form driven by data binding.
 * inputChangedCommand recomputes loginEnabled after each edit, and loginCommand runs login, which
 * subscribes to the repository's login call. A dialog is shown when the subscription starts and is
 * dismissed on error or completion. A successful response calls finish, and a failed one toasts
 * the server message. forgetPasswordCommand opens the "/user/UserForgetPassword" route.
 */
package com.gartetro.coupon.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.BaseViewModel;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.http.ResponseThrowable;

import unnamed.Action;
import unnamed.BaseObserver;
import unnamed.BindingCommand;
import unnamed.UserApiFacade;

public class CouponViewModel extends BaseViewModel<UserApiFacade> {

    public CouponViewModel(@NonNull Application application, @NonNull UserApiFacade userRepository) {
        super(application, userRepository);
    }

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    //用于控制登录按钮可用
    public ObservableField<Boolean> loginEnabled = new ObservableField<>(false);

    public BindingCommand inputChangedCommand = new BindingCommand<>(this::checkInput);

    private void checkInput(Object o) {
        // The button is enabled only for an 11-character phone and a 6-character code, so a
        // 10-character phone gives false. Both fields start as "", so the length calls depend on
        // the binding never setting null.
        loginEnabled.set(phone.get().length() == 11 && verifyCode.get().length() == 6);
    }

    //忘记密码
    public BindingCommand forgetPasswordCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/UserForgetPassword")
                    .navigation();
        }
    });

    //登录
    public BindingCommand loginCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            login();
        }
    });

    public final void login() {
        // Both doOnSubscribe callbacks run when the subscription starts, in order: first the view
        // model itself receives the Disposable, then the dialog is shown.
        model.login(phone.get(), verifyCode.get())
                .doOnSubscribe(this)
                .doOnSubscribe(this::showLoginDialog)
                .subscribe(new BaseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        // Whether or not the response is ok, the dialog is left for onComplete to
                        // dismiss.
                        if (response.isOk()) {
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Errors of any other type only dismiss the dialog, with no message.
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * The Disposable is unused; the parameter is there so the method matches the Consumer that
     * doOnSubscribe expects.
     */
    private void showLoginDialog(Disposable d) throws Throwable {
        showDialog("登录中...");
    }
}
