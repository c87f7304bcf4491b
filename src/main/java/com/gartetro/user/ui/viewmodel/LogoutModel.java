/*
 * Drives the account-cancellation screen: it requests a cancellation code, runs a resend countdown
 * on the label and submits the typed code to cancel the account. Both requests read accessToken
 * from MMKV, the key the login screen writes, with an empty string as default. On success the user
 * is logged out through UserUtils and the screen finishes. The countdown runs on handler and is
 * cancelled in onCleared.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import android.app.Application;
import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.EventTracker;
import unnamed.MaskUtils;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

public class LogoutModel extends ToolbarViewModel<UserApiFacade> {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public BindingCommand codeChangedCommand;
    public BindingCommand sendCodeCommand;
    //注销账户
    public BindingCommand cancelAccountCommand;
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    /**
     * 验证码倒计时
     **/
    public int countdown = 60;
    public Handler handler = new Handler();
    /**
     * Counts down like the login screen but changes only the label; nothing here disables the send
     * button. From 60 the label steps down to 2s, and the run that reaches 0 restores the label
     * and stops.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            sendCodeText.set("重新发送(" + countdown + "s)");

            countdown--;

            if (countdown == 0) {
                countdown = 60;
                sendCodeText.set("获取验证码");
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public LogoutModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);
        codeChangedCommand = new BindingCommand<>(value -> onCodeChanged(value));
        sendCodeCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                sendCancelCode();
            }
        });
        cancelAccountCommand = new BindingCommand(new Action() {
            @Override
            public void call() {
                cancelAccount();
            }
        });
    }

    private void showOperatingDialog(@NonNull Disposable d) throws Throwable {
        showDialog("操作中...");
    }

    /**
     * Submit is enabled only for exactly 6 characters. The value is the text just typed: the binding
     * runs this command before it writes that text into verifyCode.
     */
    private void onCodeChanged(Object value) {
        submitEnabled.set((value.toString().length() == 6));
    }

    /**
     * 发送注销验证码
     */
    public final void sendCancelCode() {
        // Sends the stored token with the fixed type CANCEL_ACCOUNT; with no stored token an empty
        // string goes out.
        model.sendOutVerifyCode(MMKV.defaultMMKV().getString("accessToken", ""), "CANCEL_ACCOUNT").doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onResult(BaseResponse<UserEntity> response) {
                        if (response.isOk()) {
                            ToastUtils.showShort("发送验证码成功");
                            // Removing a queued run and resetting to 60 before posting restarts
                            // the countdown instead of stacking a second one.
                            handler.removeCallbacks(countdownTask);
                            countdown = 60;
                            handler.post(countdownTask);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissDialog();
                    }
                });
    }

    /**
     * The cancel request is sent through cancelAccount with the stored token and the typed code.
     */
    public final void cancelAccount() {
        model.cancelAccount(MMKV.defaultMMKV().getString("accessToken", ""), verifyCode.get())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showOperatingDialog(disposable))
                .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onResult(BaseResponse<UserEntity> response) {
                        // On success the event is reported, local login state is cleared through
                        // UserUtils.loginOut and the screen finishes before the toast; a failed
                        // response only shows its message and keeps the screen open.
                        if (response.isOk()) {
                            EventTracker.report(281);
                            UserUtils.loginOut();
                            finish();
                            ToastUtils.showShort("账号注销成功");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissDialog();
                    }
                });
    }

    public void fillMobile() {
        // Shows the stored user's mobile after MaskUtils.maskPhone, not the raw number.
        phone.set(MaskUtils.maskPhone(UserUtils.getUser().getMobile()));
    }

    @Override
    protected void onCleared() {
        // Cancels pending countdown ticks so the task stops reposting after the view model is
        // cleared.
        handler.removeCallbacks(countdownTask);
        super.onCleared();
    }
}
