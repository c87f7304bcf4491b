/*
 * Drives a phone sign-up form. The bound fields hold the phone, SMS code and password;
 * checkInputCommand recomputes submitEnabled from their lengths, sendCodeCommand asks for a code
 * and on success starts a 60-second countdown on the button text, and registerCommand submits only
 * after agreedToTerms is true. The countdown is a Runnable that reposts itself on handler once a
 * second until it reaches zero, and onDestroy removes it. backCommand drops the typed phone from
 * AccountCache before closing.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.http.ResponseThrowable;

import unnamed.Action;
import unnamed.ViewUtils;
import unnamed.BindingCommand;
import unnamed.BaseObserver;
import unnamed.UserApiFacade;
import unnamed.AccountCache;

public class RegisterViewModel extends ToolbarViewModel<UserApiFacade> {
    // 页面绑定字段
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> showAgreementTip = new ObservableField<>(false);
    // 是否已同意协议
    public Boolean agreedToTerms = false;
    // 倒计时相关变量
    public int countdownSeconds = 60;
    /**
     * Built with the looper of the thread that creates the view model, so every countdown tick
     * runs on that thread.
     */
    public Handler handler = new Handler();
    // 构造函数
    public RegisterViewModel(@NonNull Application application, @NonNull UserApiFacade userApiFacade) {
        super(application, userApiFacade);

    }

    // 返回按钮
    public BindingCommand backCommand = new BindingCommand(new Action() {

        @Override
        public void call() {
            // The cached account is removed only when a phone has been typed; the page closes
            // either way.
            if (!TextUtils.isEmpty(phone.get())) {
                AccountCache.getInstance().removeAccount(phone.get());
            }
            finish();
        }
    });
    public BindingCommand protocolCommand = new BindingCommand(new Action() {

        @Override
        public void call() {
        }
    });
    // 注册按钮
    public BindingCommand registerCommand = new BindingCommand(new Action() {

        @Override
        public void call() {
            register();
        }
    });
    // 获取验证码/倒计时
    public BindingCommand sendCodeCommand = new BindingCommand(new Action() {

        @Override
        public void call() {
            requestSmsCode();
        }
    });
    // 输入检查
    public BindingCommand checkInputCommand = new BindingCommand<>(input -> {
        // 每次字段变化都重新校验
        updateSubmitEnabled(input);
    });

    private void updateSubmitEnabled(Object input) {
        // Lengths must match exactly: an 11-character phone, a 6-character code and a 5-character
        // password still leave the button disabled.
        submitEnabled.set(phone.get().length() == 11
                && verifyCode.get().length() == 6
                && password.get().length() == 6);
    }


    /**
     * 请求验证码
     */
    public final void requestSmsCode() {
        // Sends the phone as typed; the countdown starts only after a successful reply, not on
        // tap.
        model
                .sendSmsCode(phone.get(),1)
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        if (response.isOk()) {
                            // Pending ticks are removed before the restart so a second successful
                            // request resets the count instead of running two countdowns that
                            // would each decrement it every second.
                            handler.removeCallbacks(countdownTask);
                            countdownSeconds = 60;
                            handler.post(countdownTask);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ResponseThrowable errors show a message; other failures pass
                        // silently.
                        if (e instanceof ResponseThrowable) {
                            ResponseThrowable ex = (ResponseThrowable) e;
                            ToastUtils.showShort(ex.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // 更新 UI
            codeButtonText.set("重新发送(" + countdownSeconds + "s)");
            countdownSeconds--;
            if (countdownSeconds == 0) {
                // 倒计时结束，重置状态
                countdownSeconds = 60;
                codeButtonText.set("获取验证码");
                handler.removeCallbacks(this);  // 停止倒计时
            } else {
                // 每隔1秒更新一次
                handler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * 注册
     */
    public final void register() {
        // 1. 协议勾选检查
        if (!agreedToTerms) {
            // Without agreement the tip is shown and no request is made.
            showAgreementTip.set(true);
            return;
        }
        showAgreementTip.set(false);

        // 2. 调接口
        model
                .registerUser(
                        phone.get(),
                        password.get(),
                        verifyCode.get(),
                        ViewUtils.getClientIp()
                ).doOnSubscribe(this).doOnSubscribe(this::showRegisterLoading).subscribe(new BaseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        // A successful reply toasts and closes the page; a failed one shows the
                        // server message and keeps the form. The dialog from showRegisterLoading
                        // is closed in onComplete or onError.
                        if (response.isOk()) {
                            ToastUtils.showShort("注册成功");
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ResponseThrowable ex = (ResponseThrowable) e;
                            ToastUtils.showShort(ex.message);
                        }
                    }
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                });
    }

    /**
     * Matches the doOnSubscribe consumer shape; the disposable is ignored and the dialog appears
     * when the request is subscribed.
     */
    private void showRegisterLoading(Disposable disposable) throws Throwable {
        showDialog("注册中...");
    }



    @Override
    public void onDestroy() {
        // The anonymous Runnable holds a reference to this view model, so a queued tick would keep
        // it reachable and keep writing codeButtonText unless removed.
        super.onDestroy();
        // 在ViewModel销毁时，确保停止倒计时
        handler.removeCallbacks(countdownTask);
    }
}
