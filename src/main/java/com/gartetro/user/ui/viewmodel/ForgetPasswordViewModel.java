/*
 * Drives a password-reset screen. The bound phone, code and new-password fields switch the submit
 * button on through checkInput. sendVerifyCode asks for an SMS code and, on success, starts
 * countdownTask on the Handler, which locks the code button for the countdown. resetPassword
 * submits all three fields and closes the screen on success. step goes to 1 when a code is sent
 * and back to 0 when the countdown ends, and onDestroy removes any pending countdown callback.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;

import unnamed.AccountCache;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

public class ForgetPasswordViewModel extends ToolbarViewModel<UserApiFacade> {
    /**
     * Each field starts as an empty string, so the length checks in checkInput have a value before
     * the user types.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");

    /**
     * Only checkInput changes this flag.
     */
    public ObservableField<Boolean> commitBtnUsable = new ObservableField<>(false);
    /**
     * Holds 0 before a code is sent, 1 after a successful send, and 0 again once the countdown
     * reaches zero.
     */
    public MutableLiveData<Integer> step = new MutableLiveData<>(0);
    public ObservableField<Boolean> codeEnabled = new ObservableField<>(true);
    /**
     * Seconds shown on the code button. It is reset to 60 before each new countdown and after one
     * finishes.
     */
    public int countdown = 60;
    /**
     * A Handler built without a looper argument posts to the looper of the thread that constructs
     * the view model, and countdownTask runs there.
     */
    public Handler handler = new Handler();

    public BindingCommand inputChangedCommand;//输入框改变事件
    /**
     * Stores a typed phone number in AccountCache before closing. An empty field leaves the cached
     * value unchanged.
     */
    public BindingCommand closeCommand = new BindingCommand(new Action() {//关闭
        @Override
        public void call() {
            if (!TextUtils.isEmpty(phone.get())) {
                AccountCache.getInstance().savePhone(phone.get());
            }
            finish();
        }
    });
    public BindingCommand resetCommand = new BindingCommand(new Action() {//重置密码
        @Override
        public void call() {
            resetPassword();
        }
    });
    public BindingCommand sendCodeCommand = new BindingCommand(new Action() {//发送验证码
        @Override
        public void call() {
            sendVerifyCode();
        }
    });
    public BindingCommand serviceCommand;

    public ForgetPasswordViewModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
        // The value passed in is ignored, because checkInput rereads all three fields on every
        // change.
        inputChangedCommand = new BindingCommand<>(value -> checkInput(value));
        serviceCommand = new BindingCommand(()-> openService());
    }

    /**
     * The Disposable parameter is unused. It exists so the method fits the doOnSubscribe consumer
     * signature.
     */
    private void showLoading(Disposable d) throws Throwable {
        showDialog("操作中...");
    }

    /**
     * Checks exact lengths only: 11 characters for the phone, 6 for the code and 6 for the
     * password. A 7-character password keeps the button disabled, and the phone format is checked
     * later by RegexUtils.
     */
    private void checkInput(Object value) {
        boolean isOk = phone.get().length() == 11 &&
                verifyCode.get().length() == 6 &&
                newPassword.get().length() == 6;
        commitBtnUsable.set(isOk);
    }

    private void openService(){
        ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");
        Unicorn.openServiceActivity(getApplication(), "在线客服", source); // 请务必使用 Application 的 context
    }

    public final void resetPassword() {
        // An invalid number shows a toast and returns before any request or loading dialog starts.
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }

        // The first doOnSubscribe hands the Disposable to the view model itself, and the second
        // opens the loading dialog. The dialog is closed in onComplete or onError.
        model.forgetPassword(phone.get(), newPassword.get(), verifyCode.get())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> userEntityBaseResponse) {
                        // A non-ok response shows the server message and leaves the screen open so
                        // the user can retry.
                        if (userEntityBaseResponse.isOk()) {
                            finish();
                            ToastUtils.showShort("重置密码成功");
                        } else {
                            ToastUtils.showShort(userEntityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissDialog();
                    }
                });
    }

    public final void sendVerifyCode() {
        // Uses the same format check as resetPassword, so no SMS request goes out for a malformed
        // number.
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }

        model.sendSmsCode(phone.get(), 2)
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> userEntityBaseResponse) {
                        if (userEntityBaseResponse.isOk()) {
                            step.setValue(1);
                            ToastUtils.showShort("发送验证码成功");
                            // Removing the queued task before posting again means a resend during
                            // a running countdown does not leave two chains, each decrementing
                            // countdown once per second.
                            handler.removeCallbacks(countdownTask);
                            countdown = 60;
                            handler.post(countdownTask);
                        } else {
                            ToastUtils.showShort(userEntityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissDialog();
                    }
                });
    }

    /**
     * Each run shows the current value and then decrements it. Starting from 60, the label goes
     * from 60s down to 1s; the run that shows 1s brings countdown to 0, which re-enables the
     * button, restores the label and sets step to 0. Every other run reposts itself after 1000 ms.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            codeEnabled.set(false);
            codeButtonText.set("重新发送(" + countdown + "s)");
            countdown--;
            if (countdown == 0) {
                codeEnabled.set(true);
                countdown = 60; // 恢复到初始值
                codeButtonText.set("获取验证码");
                step.setValue(0);
                // This run does not repost, so removing callbacks only clears any other queued
                // copy and the countdown stops here.
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Dropping the pending task keeps it from running against this view model after it is
        // destroyed.
        super.onDestroy();
        // 移除定时器回调，防止内存泄漏
        handler.removeCallbacks(countdownTask);
    }

}
