/*
 * Drives the password-reset screen for the logged-in user, who proves identity with an SMS code
 * sent to the mobile number stored in `UserUtils`. The send-code command first checks `isCounting`
 * and the label, then calls `requestVerifyCode`. A successful send starts `countdownTask` on
 * `handler`, which rewrites `sendCodeText` every second. Input changes enable submit once the code
 * and the new password each have 6 characters. `resetPassword` sends the MMKV access token,
 * mobile, password and code, and closes the screen when the server accepts it. `isCounting` is
 * shared by the command, the request callbacks and the countdown, so each of them must reset it on
 * its own exit path.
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

import unnamed.BindingCommand;
import unnamed.PhoneMaskUtils;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

public class ResetPasswordModel extends ToolbarViewModel<UserApiFacade> {
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(false);
    public BindingCommand inputChangedCommand;
    public BindingCommand sendCodeCommand;
    public BindingCommand submitCommand;
    /**
     * True from the moment a code is requested until the countdown ends; it is cleared early only
     * when the request fails or the server rejects it.
     */
    public Boolean isCounting = false;
    /**
     * Seconds left on the resend countdown, always set back to 60 when a countdown finishes.
     */
    public int countdown = 60;
    /**
     * Created without a Looper argument, so it posts to the thread that builds the view model; the
     * `ObservableField` updates in `countdownTask` then run on that thread.
     */
    public Handler handler = new Handler();
    // Updates the resend label once a second until the countdown runs out
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Trace from 60: the first run shows 60s and leaves 59, and each later run a second
            // apart shows one less. The run that shows 1s drops the count to 0 and replaces the
            // label in the same call, so "1s" is never seen and the label reverts about 59 seconds
            // after the send.
            sendCodeText.set("重新发送(" + countdown + "s)");
            countdown--;
            if (countdown == 0) {
                countdown = 60;
                isCounting = false;
                sendCodeText.set("获取验证码");
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public ResetPasswordModel(@NonNull Application application, @NonNull UserApiFacade repository) {
        super(application, repository);
        // The value passed by the binding is ignored; the submit state is recomputed from both
        // fields each time either one changes.
        inputChangedCommand = new BindingCommand<>(v -> updateSubmitState(v));
        sendCodeCommand = new BindingCommand<>(() -> {
            // While a request is in flight or the countdown label is showing, taps are ignored, so
            // no second code request or parallel countdown can start.
            if (isCounting || sendCodeText.get().contains("重新发送")) {
                return;
            }
            // Set before the request so a second tap during the network call is rejected; the
            // request callbacks clear it again on failure.
            isCounting = true;
            requestVerifyCode();
        });
        submitCommand = new BindingCommand<>(() -> {
            resetPassword();
        });
    }
    
    /**
     * Shows the stored mobile in masked form only; requests always use the unmasked number from
     * `UserUtils`.
     */
    public void fillMaskedMobile() {
        mobile.set(PhoneMaskUtils.maskMobile(UserUtils.getUser().getMobile()));
    }

    private void updateSubmitState(Object unused) {
        // Both lengths must be exactly 6, so a 7-character password keeps submit disabled just
        // like a 5-character one.
        submitEnabled.set(verifyCode.get().length() == 6 && newPassword.get().length() == 6);
    }

    public final void resetPassword() {
        // The access token falls back to an empty string when MMKV has none. Besides the view
        // model, `showOperatingDialog` is chained on subscribe, so the dialog appears before the
        // request starts and is dismissed in `onComplete` or `onError`.
        model.resetPassword(MMKV.defaultMMKV().getString("accessToken", ""), UserUtils.getUser().getMobile(), newPassword.get(),
                        verifyCode.get())
                .doOnSubscribe(this).doOnSubscribe(this::showOperatingDialog).subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> result) {
                        if (result.isOk()) {
                            // On success the screen is closed and then a toast is shown. On
                            // failure the server message is shown and the user stays on the screen
                            // to retry.
                            finish();
                            ToastUtils.showShort("重置密码成功");
                        }
                        else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    public final void requestVerifyCode() {
        // The second argument is passed through unchanged to `sendSmsCode`. Unlike
        // `resetPassword`, no dialog is shown on subscribe.
        model.sendSmsCode(UserUtils.getUser().getMobile(), 2).doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {

            @Override
            public void onSuccess(BaseResponse<UserEntity> result) {
                if (result.isOk()) {
                    ToastUtils.showShort( "发送验证码成功");
                    // Posting without a delay makes the first tick run at once, so the label
                    // changes right after the success toast.
                    handler.post(countdownTask);
                } else {
                    // Clearing the flag here and in `onError` re-enables the send command;
                    // otherwise it would stay blocked with no countdown running to reset it.
                    isCounting = false;
                    ToastUtils.showShort(result.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isCounting = false;
                dismissDialog();
            }

        });
    }

    /**
     * Has the `Consumer<Disposable>` shape so it can be used as a method reference in
     * `doOnSubscribe`; the disposable itself is not used.
     */
    private void showOperatingDialog(Disposable disposable) throws Throwable {
        showDialog("操作中...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so `countdownTask` stops reposting itself after the view model is
        // destroyed.
        handler.removeCallbacks(countdownTask);
    }
}
