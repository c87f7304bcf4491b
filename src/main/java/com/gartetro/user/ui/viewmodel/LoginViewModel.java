/*
 * Drives a combined register-or-login screen for a phone number and a six-digit code. When the
 * typed phone reaches 11 characters, checkRegistered asks the server whether it is registered,
 * stores the flag in the static loginType and switches panels, hint, button text and agreement
 * state; sendVerifyCode, the submit gate and onCodeChanged then branch on that flag. Submit runs
 * login or register, and success stores the user and token in MMKV, posts loginSuccessEvent and a
 * LoginStateEvent, then calls getData, which refreshes the shared product-type list and may finish
 * the screen. The resend countdown runs as countdownTask on handler and is cancelled in onDestroy.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.ActivateRequest;
import com.gartetro.base.entity.CheckRegisterResponse;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.entity.MaskPacketEntity;
import com.gartetro.base.entity.MaskPacketRequest;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

import unnamed.AppApiService;
import unnamed.AccountCache;
import unnamed.Action;
import unnamed.AppConfig;
import unnamed.BindingCommand;
import unnamed.Md5Encoder;
import unnamed.EventTracker;
import unnamed.LoginStateEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ServiceLocator;
import unnamed.UserApiFacade;
import unnamed.CommonUtils;

/**
 * The model type is UserApiFacade; every server call goes through it except those in activate and
 * fetchMaskPacket, which use apiService.
 */
public class LoginViewModel extends ToolbarViewModel<UserApiFacade> {
    /**
     * Static, so every instance shares it. checkRegistered sets it from the server flag, where 1
     * selects the login path and any other number the register path; setLoginType can also set it.
     * sendVerifyCode, onCodeChanged and updateChannelVisibility read it, and
     * updateChannelVisibility treats 0 as an unregistered account.
     */
    public static int loginType;
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> verifyCodeHint = new ObservableField<>("请输入6位数字密码");
    /**
     * Gates the submit button: true only when phone has 11 characters and the code has 6, plus a
     * 6-character invite code on the register path.
     */
    public ObservableField<Boolean> loginEnabled = new ObservableField<>(false);
    /**
     * Submit compares this text with 登录 to choose login; any other text, including the initial
     * 注册/登录, runs register.
     */
    public ObservableField<String> actionButtonText = new ObservableField<>("注册/登录");
    public ObservableField<Integer> loginPanelVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> registerPanelVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> giftVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
    public ObservableField<String> inviteCode = new ObservableField<>("");
    /**
     * Submit and register stop while this is false and raise agreementError instead. On channels
     * other than the two yingyongbao ones, checkRegistered and updateChannelVisibility set it true
     * for a registered number without a tap.
     */
    public ObservableField<Boolean> agreementChecked = new ObservableField<>(false);
    public ObservableField<Boolean> agreementError = new ObservableField<>(false);
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(true);
    public BindingCommand toggleAgreementCommand;
    public BindingCommand sendCodeCommand;
    public BindingCommand serviceCommand;
    public BindingCommand registerAgreementCommand;
    public BindingCommand privacyCommand;
    public BindingCommand forgetPasswordCommand;
    public BindingCommand submitCommand;//提交按钮的点击事件
    public BindingCommand phoneChangedCommand;
    public BindingCommand codeChangedCommand;
    /**
     * 0 while no code is pending; sendVerifyCode sets 1 after a successful send and countdownTask
     * puts 0 back when the countdown ends.
     */
    public MutableLiveData<Integer> codeSentState = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> passwordEvent = new MutableLiveData<>();
    //页面切换事件
    public MutableLiveData<Boolean> registerEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginSuccessEvent = new MutableLiveData<>();
    /**
     * Assigned only in activate; fetchMaskPacket calls through it, so activate has to run first,
     * as login does.
     */
    public AppApiService apiService;
    /**
     * 验证码倒计时
     **/
    public int countdown = 60;
    /**
     * The no-argument constructor binds the handler to the looper of the thread that builds this
     * view model, so every tick runs there.
     */
    public Handler handler = new Handler();
    /**
     * Each run shows the current value, decrements it and reposts itself one second later. Trace
     * from 60: the first run shows 60s and leaves 59; the run that shows 2s leaves 1; the next run
     * shows 1s, reaches 0 and at once restores the label, re-enables the button, sets
     * codeSentState to 0 and stops, about 59 seconds after the first run.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            sendCodeEnabled.set(false);//禁用按钮
            sendCodeText.set("重新发送(" + countdown + "s)");

            countdown--;

            if (countdown == 0) {
                sendCodeEnabled.set(true);//重新启用按钮
                countdown = 60;
                sendCodeText.set("获取验证码");
                codeSentState.setValue(0);
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public LoginViewModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
        // Either branch clears any agreement error; a null value counts as unchecked and becomes
        // true.
        toggleAgreementCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // 处理点击协议时的回调
                if (Boolean.TRUE.equals(agreementChecked.get())) {
                    agreementError.set(false);
                    agreementChecked.set(false);
                } else {
                    agreementError.set(false);
                    agreementChecked.set(true);
                }
            }
        });

        sendCodeCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                sendVerifyCode();
            }
        });

        serviceCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // Opens the Unicorn online-service screen with this app's package name and app
                // name as the consult source.
                ConsultSource contact = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");
                Unicorn.openServiceActivity(getApplication(), "在线客服", contact);
            }
        });

        // Both agreement commands open the /home/Web route with the page URL and a title as
        // extras.
        registerAgreementCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                //跳转协议中心
                ARouter.getInstance().build("/home/Web").withSerializable("url", AppConfig.REGISTER_AGREEMENT_URL)
                        .withString("title", "注册协议")
                        .navigation();
            }
        });

        privacyCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                ARouter.getInstance().build("/home/Web").withSerializable("url", AppConfig.PRIVACY_AGREEMENT_URL)
                        .withString("title", "隐私协议")
                        .navigation();
            }
        });

        forgetPasswordCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                ARouter.getInstance().build("/user/UserForgetPassword").navigation();
            }
        });

        //提交按钮的点击事件
        submitCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // Only an explicit false blocks here; register repeats this check, while login
                // relies on it alone.
                if (Boolean.FALSE.equals(agreementChecked.get())) {
                    agreementError.set(true);
                    return;
                }
                if (actionButtonText.get().equals("登录")) {
                    login();
                } else {
                    register();
                }
            }
        });

        // Both change handlers read the bound fields for their length checks; the passed value is
        // used only by the null check in onCodeChanged.
        phoneChangedCommand = new BindingCommand<>(value -> onPhoneChanged(value));

        codeChangedCommand = new BindingCommand<>(value -> onCodeChanged(value));
    }

    /**
     * Both dialog helpers ignore the Disposable; they serve as doOnSubscribe callbacks, so the
     * dialog appears when the request is subscribed.
     */
    private void showRegisteringDialog(@NonNull Disposable d) throws Throwable {
        showDialog("注册中...");
    }

    private void showLoggingInDialog(@NonNull Disposable d) throws Throwable {
        showDialog("登录中...");
    }

    private void onPhoneChanged(Object value) {
        // Only an 11-character number triggers the registration lookup; any other length disables
        // submit and leaves the panels as they were.
        if (phone.get().length() == 11) {
            checkRegistered();
        } else {
            loginEnabled.set(false);
        }
    }

    private void onCodeChanged(Object value) {
        if (value == null) {
            loginEnabled.set(false);
            return;
        }
        // On the register path submit also needs a 6-character invite code, and reaching that
        // length fires passwordEvent.
        if (loginType == 1) {
            loginEnabled.set((phone.get().length() == 11) && (verifyCode.get().length() == 6));
        } else {
            loginEnabled.set((phone.get().length() == 11) &&
                    (verifyCode.get().length() == 6) &&
                    (inviteCode.get().length() == 6));
            if (inviteCode.get().length() == 6) {
                notifyPasswordReady();
            }
        }
    }

    //激活
    public final void activate() {
        // A fresh service replaces apiService on every call.
        apiService = ServiceLocator.getInstance().create(AppApiService.class);
        String jsonBody = new Gson().toJson(new ActivateRequest());
        // The token plus the JSON body is passed through Md5Encoder and sent next to the plain body.
        // The server side presumably checks one against the other, so both must be built from the
        // same jsonBody string.
        apiService.getLastAccessApp(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()+jsonBody),jsonBody).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<List<GlobalPicBean>>>() {
            // The response is ignored; only sending the request matters here.
            @Override
            public void onResult(BaseResponse<List<GlobalPicBean>> t) {

            }
        });

    }

    //登录
    public final void login() {
        // Sends phone and code; the dialog shown on subscribe is dismissed in onComplete or
        // onError.
        model.login(phone.get(), verifyCode.get())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showLoggingInDialog(disposable))
                .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onResult(BaseResponse<UserEntity> response) {
                        // On success the user is saved through the model and later through
                        // UserUtils, and the token, a fresh 8-digit number_rob and the mobile go
                        // to MMKV before success is broadcast; a failed response only shows its
                        // message.
                        if (response.isOk()) {
                            ToastUtils.showShort("登录成功");
                            LoginViewModel.this.model.saveUser(response.getData());
                            EventTracker.report(86);
                            MMKV.defaultMMKV().putString("accessToken", response.getData().getAccessToken());
                            MMKV.defaultMMKV().putString("number_rob", generateRandomString());
                            MMKV.defaultMMKV().putString("mobile", response.getData().getMobile());
                            response.getData().getMobile();
                            loginSuccessEvent.postValue(true);
                            AccountCache.getInstance().post(new LoginStateEvent(true));
                            // activate must come before fetchMaskPacket because it assigns the
                            // apiService that fetchMaskPacket calls.
                            activate();
                            fetchMaskPacket();
                            getData();
                            UserUtils.saveUser(response.getData());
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
     * 登录成功后拉取 MaskPacket 配置
     */
    public final void fetchMaskPacket() {
        // The body carries the client id and is signed with Md5Encoder over the body alone, unlike
        // activate, which puts the access token in front of the body.
        String jsonBody = new Gson().toJson(new MaskPacketRequest(CommonUtils.getClientId()));
        apiService.getPackageConfListSigned(jsonBody, Md5Encoder.encode(jsonBody)).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<MaskPacketEntity>>() {
            @Override
            public void onResult(BaseResponse<MaskPacketEntity> t) {
                // With null data the three stored preferences keep their previous values.
                if (t.getData() != null) {
                    SPUtils.getInstance().put(AppConfig.KEY_NO_METAL, t.getData().isNoMetal());
                    SPUtils.getInstance().put(AppConfig.KEY_PACKAGE_NAME, t.getData().getPackageName());
                    SPUtils.getInstance().put(AppConfig.KEY_SHIELD, t.getData().isShield());
                }
            }
        });
    }

    //注册
    public final void register() {
        // Submit performs no format check of its own, so the number is validated with
        // RegexUtils.isMobileExact here first.
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        if (Boolean.FALSE.equals(agreementChecked.get())) {
            agreementError.set(true);
            return;
        } else {
            agreementError.set(false);
        }
        // Sends the phone, code, invite code and client id.
        model.registerUser(phone.get(), verifyCode.get(), inviteCode.get(), CommonUtils.getClientId())
                .doOnSubscribe(disposable -> showRegisteringDialog(disposable))
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onResult(BaseResponse<UserEntity> response) {
                        // Unlike login, a successful register does not call activate() or
                        // fetchMaskPacket().
                        if (response.isOk()) {
                            ToastUtils.showLong("注册成功,已送您一张代金券");
                            LoginViewModel.this.model.saveUser(response.getData());
                            EventTracker.report(86);
                            MMKV.defaultMMKV().putString("accessToken", response.getData().getAccessToken());
                            MMKV.defaultMMKV().putString("number_rob", generateRandomString());
                            MMKV.defaultMMKV().putString("mobile", response.getData().getMobile());
                            loginSuccessEvent.postValue(true);
                            AccountCache.getInstance().post(new LoginStateEvent(true));
                            getData();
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
     * 拉取商品资料
     */
    public void getData() {
        model.getGoodsData().compose(RxSchedulers.applySchedulers()).doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<GoodsDataEntity>>() {
            @Override
            public void onResult(BaseResponse<GoodsDataEntity> t) {
                if (t.isOk()) {
                    // Only a non-empty product type list replaces AppConfig.PRODUCT_TYPES and
                    // finishes the screen; an ok response with a null or empty list leaves both
                    // the list and the screen as they are.
                    if (t.getData().getProductTypes() != null && t.getData().getProductTypes().size() != 0) {
                        AppConfig.PRODUCT_TYPES.clear();
                        AppConfig.PRODUCT_TYPES.addAll(t.getData().getProductTypes());
                        finish();
                    }
                } else {
                    // A failed response still finishes the screen and then shows its message;
                    // onError finishes without a message.
                    finish();
                    ToastUtils.showShort(t.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so the task no longer reposts itself once the screen is gone.
        handler.removeCallbacks(countdownTask);
    }

    /**
     * 判断用户输入的手机号是否已经注册
     */
    public void checkRegistered() {
        model.checkRegister(phone.get())
                .doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<CheckRegisterResponse>>() {
                    @Override
                    public void onResult(BaseResponse<CheckRegisterResponse> response) {
                        if (response.isOk()) {
                            // The flag arrives as a string and is parsed; 1 means registered and
                            // selects the login panel, any other number the register panel.
                            loginType = Integer.parseInt(response.getData().getFlag());
                            if (loginType == 1) {
                                //显示登录视图
                                if (verifyCode.get().length() == 0) {
                                    verifyCodeHint.set("请输入6位数字密码");
                                }
                                loginPanelVisibility.set(View.VISIBLE);
                                registerPanelVisibility.set(View.GONE);
                                // On the two yingyongbao channels the gift stays visible and the
                                // agreement keeps its state; on any other channel the gift is
                                // hidden and the agreement is ticked.
                                if (TextUtils.equals(CommonUtils.getChannel(), "yingyongbao") || TextUtils.equals(CommonUtils.getChannel(), "yingyongbao32")) {
                                    giftVisibility.set(View.VISIBLE);
                                } else {
                                    giftVisibility.set(View.GONE);
                                    agreementChecked.set(true);
                                }
                                agreementError.set(false);
                                actionButtonText.set("登录");
                                // Recomputed here because the user may have typed the code before
                                // the lookup answered.
                                loginEnabled.set((phone.get().length() == 11) && (verifyCode.get().length() == 6));
                                if (phone.get().length() == 11) {
                                    notifyPasswordReady();
                                }
                            } else {
                                //显示注册视图
                                if (verifyCode.get().length() == 0) {
                                    verifyCodeHint.set("请设置6位数字密码");
                                }
                                // Register mode always clears the agreement, so the user must tick
                                // it before submitting.
                                agreementChecked.set(false);
                                registerPanelVisibility.set(View.VISIBLE);
                                giftVisibility.set(View.VISIBLE);
                                loginPanelVisibility.set(View.GONE);
                                actionButtonText.set("注册");
                                loginEnabled.set((phone.get().length() == 11) &&
                                        (verifyCode.get().length() == 6) &&
                                        (inviteCode.get().length() == 6));
                                notifyRegisterMode();
                            }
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
     * 发送验证码逻辑
     */
    public final void sendVerifyCode() {
        // The number needs 11 characters and must also pass RegexUtils.isMobileExact.
        if ((phone.get().length() != 11) || (!RegexUtils.isMobileExact(phone.get()))) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        // Code type 2 is sent for a registered number (loginType 1) and 1 otherwise, including the
        // default 0.
        int codeType = loginType == 1 ? 2 : 1;
        model.sendVerifyCode(phone.get(), codeType)
                .doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onResult(BaseResponse<UserEntity> response) {
                        if (response.isOk()) {
                            codeSentState.setValue(1);
                            ToastUtils.showShort("发送验证码成功");
                            // Removing a queued run and resetting to 60 before posting restarts
                            // the countdown instead of running two at once; post runs the first
                            // tick right away.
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

    public String generateRandomString() {
        // Each of the 8 characters is drawn independently from the ten digits by SecureRandom,
        // e.g. 40718263; leading zeros are kept because the result is a string.
        Random random = new SecureRandom();
        char[] chars = new char[8];
        String charSet = "0123456789";
        for (int i = 0; i < 8; i++) {
            chars[i] = charSet.charAt(random.nextInt(charSet.length()));
        }
        return new String(chars);
    }

    //根据渠道控制赠送礼品的可见性
    public void updateChannelVisibility() {
        // Unlike checkRegistered, the yingyongbao channels clear the agreement here; elsewhere the
        // gift is hidden and the agreement is ticked only when loginType is not 0.
        if (TextUtils.equals(CommonUtils.getChannel(), "yingyongbao") || TextUtils.equals(CommonUtils.getChannel(), "yingyongbao32")) {
            giftVisibility.set(View.VISIBLE);
            agreementChecked.set(false);
        } else {
            giftVisibility.set(View.GONE);
            if (loginType == 0) {//账号未注册
                agreementChecked.set(false);
            } else {
                agreementChecked.set(true);
            }
        }
    }


    public static int getLoginType() {
        return loginType;
    }

    /**
     * Returns the value it was given, so a caller can set and use it in one expression.
     */
    public static int setLoginType(int loginTypes) {
        loginType = loginTypes;
        return loginTypes;
    }

    /**
     * Both notify methods use setValue, so they must run on the main thread, and each call
     * delivers true to current observers again.
     */
    public void notifyRegisterMode() {
        registerEvent.setValue(true);
    }

    public void notifyPasswordReady() {
        passwordEvent.setValue(true);
    }

    public LiveData<Boolean> getRegisterEvent() {
        return registerEvent;
    }

    public LiveData<Boolean> getPasswordEvent() {
        return passwordEvent;
    }
}
