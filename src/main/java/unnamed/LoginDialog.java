/*
 * Shows a phone-number sign-in dialog that either logs the user in or registers them. Typing an
 * 11-character number calls checkRegister, and its reply stores accountFlag and reshapes the
 * dialog: a registered number needs only a password, while a new one also needs a verification
 * code and the agreement box, and the main button is labelled to match. The text watchers and that
 * reply enable the button by the same length rules, and a click on it picks login or register from
 * the label. Each request is a Gson JSON body sent with a sign from Md5Encoder through loginApi,
 * and a successful login or register saves the user and tokens and then dismisses.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.R;
import com.gartetro.base.entity.ActivateRequest;
import com.gartetro.base.entity.CheckRegisterResponse;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.entity.LoginRequest;
import com.gartetro.base.entity.MaskPacketEntity;
import com.gartetro.base.entity.MaskPacketRequest;
import com.gartetro.base.entity.RegisterRequest;
import com.gartetro.base.entity.SendVerifyCodeRequest;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.PhoneEditText;
import com.gartetro.base.utils.UserUtils;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

/**
 * Keeps the state that the listeners and network callbacks share: phoneNumber, the static
 * accountFlag and the countdown fields are each read by more than one listener or callback.
 */
public class LoginDialog extends BaseDialogFragment<LoginDialogBinding> {

    /**
     * Holds the phone field's text only while it is exactly 11 characters long, and null
     * otherwise. Every check that enables the button or sends a request tests it first.
     */
    public String phoneNumber;
    /**
     * Created in setupViews, so sendVerifyCode, checkRegister, login and register all need
     * setupViews to have run first.
     */
    public AppApiService loginApi;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, so the
     * countdown ticks run on that thread and may touch views.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login;
    }

    /**
     * Wires every view of the dialog. The agreement row, the verification-code row and the button
     * label start here and are then reshaped by each checkRegister reply.
     */
    @Override
    public void setupViews() {
// Pan the window and keep the keyboard hidden
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

// Show the agreement row only on the "yingyongbao" channels
        if (TextUtils.equals(CommonUtils.getChannelId(), "yingyongbao") ||
                TextUtils.equals(CommonUtils.getChannelId(), "yingyongbao32")) {
            binding.layoutAgreement.setVisibility(View.VISIBLE);
        } else {
            binding.layoutAgreement.setVisibility(View.GONE);
        }

// Initialize API and set home picture if available
        loginApi = ServiceLocator.getInstance().create(AppApiService.class);
        // Every entry whose code is "1" starts a Glide load into the same banner view. If several
        // entries match, the later request replaces the earlier one, so the last match is shown.
        for (GlobalPicBean globalPicBean : AppConfig.globalPics) {
            if (globalPicBean.getCode().equals("1")) {
                Glide.with(this)
                        .load(globalPicBean.getPicture())
                        .into(binding.ivBanner);
            }
        }

// Highlight part of the text
        SpannableString ss = new SpannableString("联系在线客服");
        // The span runs from index 2 to 6 of the six-character text, so the last four characters
        // are coloured and the first two keep the default colour.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3587FF)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCustomerService.setText(ss);

/**
 * 登录按钮
 */
        binding.btnLogin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A view holds only one click listener, so the label-based listener set
                        // further down replaces this one.
                        login();
                    }
                }
        );
/**
 * 服务协议
 */
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, and the web page opens 200 ms later, so the page
                // does not open while the keyboard is still closing.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etPhone.getWindowToken(), 0);
                binding.tvUserAgreement.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/home/Web").withSerializable("url", AppConfig.registerAgreementUrl).withString("title", "注册协议").navigation();
                    }
                }, 200);
            }
        });
/**
 * 隐私协议
 */
        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide keyboard
                binding.tvUserAgreement.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Here the keyboard is hidden inside the delayed runnable, so hiding it
                        // and opening the page both happen after the 200 ms delay.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.etPhone.getWindowToken(), 0);
                        ARouter.getInstance().build("/home/Web").withSerializable("url", AppConfig.privacyPolicyUrl).withString("title", "隐私协议").navigation();
                        new StringBuilder().append("run: ").append(AppConfig.privacyPolicyUrl);
                    }
                }, 200);
            }
        });
/**
 * 忘记密码,登录密码进行设置
 */
        binding.tvForgetPassword.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This dialog closes before the forgot-password dialog is shown, so only
                        // one of the two is on screen at a time.
                        dismiss();
                        new ForgetPasswordDialog().show(getFragmentManager(), "forgetPasswordDialog");
                    }
                }
        );
/**
 * 验证码进行发送
 */
        binding.tvGetCode.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends a code whether the number is registered or not. sendVerifyCode
                        // picks the code type from accountFlag.
                        sendVerifyCode();
                    }
                }
        );
/**
 * 登录按钮进行触发
 */
        binding.btnLogin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label is set only by checkRegister, to 登录 or 注册, and it decides
                        // between login and register. Renaming either string in one place breaks
                        // this.
                        if (binding.btnLogin.getText().toString().equals("登录")) {
                            login();
                        } else {
                            register();
                        }
                    }
                }
        );
        binding.cbAgreement.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checking the box hides the agreement tip. Unchecking it does not show
                        // the tip again; login and register show it on the next click.
                        if (binding.cbAgreement.isChecked()) {
                            binding.tvAgreementTip.setVisibility(View.GONE);
                        }
                    }
                }
        );
        binding.tvCustomerService.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转在线客服
                        ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");
                        // The application context is passed rather than the dialog's own context,
                        // so the service screen does not depend on this dialog's lifetime.
                        Unicorn.openServiceActivity(getContext().getApplicationContext(), // 上下文
                                "在线客服", // 聊天窗口的标题
                                source// 咨询的来源信息
                        );
                    }
                }
        );
        /**
         * 关闭按钮
         */
        binding.ivClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The keyboard is hidden before dismiss, while the phone field still has a
                        // window token to hide it from.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.etPhone.getWindowToken(), 0);
                        dismiss();
                    }
                }
        );
        binding.etPhone.setOnPhoneEditTextChangeListener(new PhoneEditText.OnPhoneEditTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isReverseDelete) {
                // Reaching 11 characters triggers a new checkRegister request, so editing the
                // number and retyping the last digit sends it again. The button stays as it was
                // until that reply decides whether it is enabled.
                if (text.length() == 11) {
                    phoneNumber = text;
                    checkRegister(phoneNumber);
                    binding.tvGetCode.setBackgroundResource(R.drawable.shape_get_code_red_bg);
                    binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.textColorRedCi));
                } else {
                    phoneNumber = null;
                    // Any other length turns the button off at once, so a shortened number can't
                    // be submitted with the previous check's result.
                    binding.btnLogin.setEnabled(false);
                    binding.tvGetCode.setBackgroundResource(R.drawable.shape_get_code_bg);
                    binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.color_80FF2D48));

                }
                new StringBuilder().append("onTextChange: ").append(text);
            }
        });
/**
 * 密码输入框进行监听
 */
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null phoneNumber keeps the button disabled, whatever has been typed into the
                // password field.
                if (editable != null && phoneNumber != null) {
                    // accountFlag is 0 until a checkRegister reply arrives, so before that the
                    // stricter rule for unregistered numbers applies.
                    if (accountFlag == 1) {
                        if (phoneNumber.length() == 11 && binding.etPassword.getText().length() == 6) {
                            binding.btnLogin.setEnabled(true);
                        } else {
                            binding.btnLogin.setEnabled(false);
                        }
                    } else {
                        // An unregistered number also needs a 6-character code, because register
                        // sends the code along with the password.
                        if (phoneNumber.length() == 11 && binding.etPassword.getText().length() == 6 && binding.etCode.getText().length() == 6) {
                            binding.btnLogin.setEnabled(true);
                        } else {
                            binding.btnLogin.setEnabled(false);
                        }
                    }
                } else {
                    binding.btnLogin.setEnabled(false);
                }
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Repeats the unregistered rule without checking accountFlag. For a registered
                // number the code row is hidden and the code field stays empty, so this path
                // leaves the button disabled only if code text is somehow present.
                if (phoneNumber != null && phoneNumber.length() == 11 && binding.etPassword.getText().length() == 6 && binding.etCode.getText().length() == 6) {
                    binding.btnLogin.setEnabled(true);
                } else {
                    binding.btnLogin.setEnabled(false);
                }
                // Once the code is complete, focus moves to the password field so the user can go
                // on typing without tapping.
                if (phoneNumber != null && phoneNumber.length() == 11 && binding.etCode.getText().length() == 6) {
                    binding.etPassword.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(binding.etPassword, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

// Handler for countdown task
    public int countdownSeconds = 60;
    /**
     * Each tick shows the count and then decrements it. Starting at 60, the tick at 0 s shows 60s,
     * the tick at 1 s shows 59s, and so on; the tick at 59 s shows 1s, drops the count to 0 and
     * then resets, so the button is usable again after about 59 seconds.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            binding.tvGetCode.setText("重新发送(" + countdownSeconds + "s)"); // Update button text with remaining countdown seconds
            binding.tvGetCode.setEnabled(false); // Disable the button
            countdownSeconds--; // Decrement the countdown seconds

            // At zero no next tick is posted, which ends the chain, and the count goes back to 60
            // for the next send.
            if (countdownSeconds == 0) {
// Reset countdown when it reaches 0
                binding.tvGetCode.setEnabled(true); // Enable the button
                countdownSeconds = 60; // Reset countdown seconds
                binding.tvGetCode.setText("获取验证码"); // Update button text
                binding.tvGetCode.setBackgroundResource(R.drawable.shape_get_code_bg); // Set button background resource
                binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.textColorRed)); // Set button text color
                handler.removeCallbacks(this); // Remove the countdown task
            } else {
// Schedule next countdown
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A tick still queued after destroy would otherwise run and update views of a dialog that
        // is gone.
        handler.removeCallbacks(countdownTask); // Remove the countdown task when the dialog is destroyed
    }
    /**
     * 验证码
     */
    public final void sendVerifyCode() {
        // Length 11 alone is enough here. register, by contrast, requires
        // RegexUtils.isMobileExact.
        if (phoneNumber != null && (phoneNumber.length() == 11 || RegexUtils.isMobileExact(phoneNumber))) {
            // Type 2 for registered accounts, 1 otherwise
            int type = accountFlag == 1 ? 2 : 1;

            // Create request parameters
            Gson gson = new Gson();
            // The phone number is checked here but not re-read from the field, so the code goes to
            // the last 11-character number that was typed.
            SendVerifyCodeRequest obj = new SendVerifyCodeRequest(phoneNumber, type);
            String json = gson.toJson(obj);
            // The sign is made from the exact JSON string that is sent, so the body must not be
            // rebuilt between these two steps.
            String sign = Md5Encoder.encode(json);

            // Make network request and handle response
            loginApi.sendVerifyCode(sign, json)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                        @Override
                        public void onResult(BaseResponse<UserEntity> userEntityBaseResponse) {
                            // The countdown starts only when the server accepts the request. A
                            // rejected send shows the server's message and leaves the button
                            // enabled.
                            if (userEntityBaseResponse.isOk()) {
                                // Update UI to indicate successful code send
                                binding.tvGetCode.setBackgroundResource(R.drawable.shape_get_code_push_bg);
                                binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.color_999999));
                                ToastUtils.showShort("发送验证码成功");
                                // A second send before the first tick disables the button restarts
                                // the countdown rather than running a second one.
                                handler.removeCallbacks(countdownTask);
                                countdownSeconds = 60;
                                handler.post(countdownTask); // Start countdown
                            } else {
                                ToastUtils.showShort(userEntityBaseResponse.getMessage());
                            }
                        }
                    });
        } else {
            ToastUtils.showShort("手机号格式不正确");
        }
    }

    /**
     * Static, so the value is shared by every LoginDialog and outlives any single dialog. 1 means
     * registered; any other parsed number is treated as unregistered by the checks that compare it
     * to 1.
     */
    public static int accountFlag;

    //    1: 已注册 0：未注册
    public final void checkRegister(String phoneNumber) {
        Gson gson = new Gson();
        RegisterRequest obj = new RegisterRequest(phoneNumber);
        String json = gson.toJson(obj);
        String sign = Md5Encoder.encode(json); // 签名(sign)

        // Replies can arrive out of order if the number is retyped quickly; each reply overwrites
        // accountFlag and the layout with its own result.
        loginApi.checkRegister(sign, json)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<CheckRegisterResponse>>() {
                    @Override
                    public void onResult(BaseResponse<CheckRegisterResponse> checkRegisterResponseBaseResponse) {
                        // A reply that comes after the dialog has closed has no screen to update.
                        if (getActivity() == null) {
                            return;
                        }
                        if (checkRegisterResponseBaseResponse.isOk()) {
                            // Integer.parseInt throws NumberFormatException if the flag is not a
                            // decimal integer, so the server must send digits here.
                            String flag = checkRegisterResponseBaseResponse.getData().getFlag();
                            accountFlag = Integer.parseInt(flag);
                            if (accountFlag == 1) {
                                // The hint is set only while the field is empty, so text the user
                                // has already typed stays as it is.
                                if (binding.etPassword.getText().length() == 0) {
                                    binding.etPassword.setHint("请输入6位数字密码");
                                }
                                // Uses LoginDialog.this.phoneNumber because the parameter of the
                                // same name shadows the field; the field may have changed since
                                // the request was sent.
                                if (LoginDialog.this.phoneNumber != null && LoginDialog.this.phoneNumber.length() == 11 && binding.etPassword.getText().length() == 6) {
                                    binding.btnLogin.setEnabled(true);
                                } else {
                                    binding.btnLogin.setEnabled(false);
                                }
                                // A registered number logs in with its password alone, so the code
                                // row and any leftover agreement tip are hidden.
                                binding.layoutVerifyCode.setVisibility(View.GONE);
                                binding.tvAgreementTip.setVisibility(View.GONE);
                                if (TextUtils.equals(CommonUtils.getChannelId(), "yingyongbao") ||
                                        TextUtils.equals(CommonUtils.getChannelId(), "yingyongbao32")) {
                                    binding.layoutAgreement.setVisibility(View.VISIBLE);
                                } else {
                                    binding.layoutAgreement.setVisibility(View.GONE);
                                }
                                binding.tvForgetPassword.setVisibility(View.VISIBLE);
                                // Sets the label that the button's click listener compares
                                // against, which routes the next click to login.
                                binding.btnLogin.setText("登录");
                                // Registered users type their password next, so focus and the
                                // keyboard go to the password field.
                                binding.etPassword.requestFocus();
                                InputMethodManager inputMethodManager = (InputMethodManager)
                                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputMethodManager.showSoftInput(binding.etPassword, InputMethodManager.SHOW_IMPLICIT);
                            } else {
                                if (binding.etPassword.getText().length() == 0) {
                                    binding.etPassword.setHint("请设置6位数字密码");
                                }
                                // Registration needs a code and the agreement, so both rows are
                                // shown on every channel, unlike the registered branch.
                                binding.layoutVerifyCode.setVisibility(View.VISIBLE);
                                binding.layoutAgreement.setVisibility(View.VISIBLE);
                                binding.tvForgetPassword.setVisibility(View.GONE);
                                binding.tvRegisterTip.setVisibility(View.VISIBLE);
                                // Sets the label that routes the next click to register.
                                binding.btnLogin.setText("注册");
                                if (LoginDialog.this.phoneNumber != null && LoginDialog.this.phoneNumber.length() == 11 && binding.etPassword.getText().length() == 6
                                        && binding.etCode.getText().length() == 6) {
                                    binding.btnLogin.setEnabled(true);
                                } else {
                                    binding.btnLogin.setEnabled(false);
                                }
                                // setSelection(0) places the cursor at the start of the code
                                // field, which is where typing begins when the field is empty.
                                binding.etCode.requestFocus();
                                binding.etCode.setSelection(0);
                                InputMethodManager inputMethodManager = (InputMethodManager)
                                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                                inputMethodManager.showSoftInput(binding.etCode, InputMethodManager.SHOW_IMPLICIT);
                            }
                        } else {
                            ToastUtils.showShort(checkRegisterResponseBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds an 8-character string of decimal digits.
     */
    public String generateRandomCode() {
        String chars = "0123456789";
        int length = 8; // 随机码长度为8位

        Random random = new SecureRandom();
        char[] code = new char[length];
        for (int i = 0; i < length; i++) {
            // nextInt(10) returns 0 to 9, and that index picks the matching digit from chars, so
            // each position is one of ten equally likely digits.
            code[i] = chars.charAt(random.nextInt(chars.length()));
        }
        return new String(code);
    }

    /**
     * 激活
     */
    public final void requestActivation() {
        Gson gson = new Gson();
        String json = gson.toJson(new ActivateRequest());
        // This sign covers the access token followed by the JSON, unlike the other requests, which
        // sign the JSON alone; the token is also sent as its own argument.
        String sign = Md5Encoder.encode(UserUtils.getAccessToken() + json); // 签名(sign)

        loginApi.getLastAccessApp(UserUtils.getAccessToken(), sign, json)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<List<GlobalPicBean>>>() {
                    // The reply is not read; only sending the request matters here.
                    @Override
                    public void onResult(BaseResponse<List<GlobalPicBean>> listBaseResponse) {
                    }
                });
    }

    /**
     * 登录
     */
    public final void login() {
        // On the two listed channels an unchecked box blocks login and shows the tip; on any other
        // channel login goes ahead whether the box is checked or not.
        if (!binding.cbAgreement.isChecked() &&
                (TextUtils.equals(CommonUtils.getChannelId(), "yingyongbao") ||
                        TextUtils.equals(CommonUtils.getChannelId(), "yingyongbao32"))) {
            binding.tvAgreementTip.setVisibility(View.VISIBLE);
        } else {
            Gson gson = new Gson();
            // The device id fills two fields of the request, and the channel is sent by name.
            // register sends the channel id instead.
            LoginRequest obj = new LoginRequest(phoneNumber, binding.etPassword.getText().toString(), CommonUtils.getDeviceId(), CommonUtils.getDeviceId(), CommonUtils.getChannelName(getContext()), AppUtils.getAppVersionName());
            String json = gson.toJson(obj);
            String sign = Md5Encoder.encode(json); // 签名(sign)

            loginApi.login(sign, json)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                        @Override
                        public void onResult(BaseResponse<UserEntity> userEntityBaseResponse) {
                            // On success the user is saved and the token and mobile are written to
                            // MMKV before dismissal, so anything opened after the dialog closes
                            // can read them.
                            if (userEntityBaseResponse.isOk()) {
                                ToastUtils.showShort("登录成功");
                                UserUtils.saveUser(userEntityBaseResponse.getData());
                                EventTracker.track(86);
                                EventTracker.track(293);
                                MMKV.defaultMMKV().putString("accessToken", userEntityBaseResponse.getData().getAccessToken());
                                // A fresh 8-digit value is generated and stored on every
                                // successful login or register, replacing any earlier one.
                                MMKV.defaultMMKV().putString("number_rob", generateRandomCode());
                                MMKV.defaultMMKV().putString("mobile", userEntityBaseResponse.getData().getMobile());
                                AnalyticsTracker.getInstance(AppContext.application).refresh();
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                // The keyboard is hidden while the password field is still
                                // attached, before dismiss detaches it.
                                imm.hideSoftInputFromWindow(binding.etPassword.getWindowToken(), 0);
                                // Both follow-up requests are started before dismiss. Their
                                // callbacks do not touch the dialog's views, so they can finish
                                // after it has closed.
                                requestActivation();
                                fetchMaskPacket();
                                dismiss();
                            } else {
                                ToastUtils.showShort(userEntityBaseResponse.getMessage());
                            }
                        }
                    });
            new StringBuilder().append("getChannelId_login: ").append(CommonUtils.getChannelId());
        }
    }

    /**
     * Stores three values from the package config reply in SPUtils, keyed by AppConfig constants,
     * for other code to read.
     */
    public final void fetchMaskPacket() {
        Gson gson = new Gson();
        MaskPacketRequest req = new MaskPacketRequest(CommonUtils.getDeviceId());
        String json = gson.toJson(req);
        String sign = Md5Encoder.encode(json); // 签名(sign)

        // This call takes the JSON first and the sign second, the reverse of the argument order
        // used by the other calls on loginApi.
        loginApi.getPackageConfListSigned(json, sign)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<MaskPacketEntity>>() {
                    @Override
                    public void onResult(BaseResponse<MaskPacketEntity> maskPacketEntityBaseResponse) {
                        // Only the presence of data is tested, not isOk. A reply without data
                        // leaves any previously stored values in place.
                        if (maskPacketEntityBaseResponse.getData() != null) {
                            SPUtils.getInstance().put(AppConfig.KEY_NO_METAL, maskPacketEntityBaseResponse.getData().isNoMetal());
                            SPUtils.getInstance().put(AppConfig.KEY_PACKAGE_NAME, maskPacketEntityBaseResponse.getData().getPackageName());
                            SPUtils.getInstance().put(AppConfig.KEY_SHIELD, maskPacketEntityBaseResponse.getData().isShield());
                        }
                    }
                });
    }

    /**
     * 注册
     */
    public final void register() {
        // Stricter than sendVerifyCode, which accepts any 11-character number; a number that fails
        // the regex shows the format toast and sends nothing.
        if (RegexUtils.isMobileExact(phoneNumber)) {
            // The agreement box is required on every channel here, while login requires it only on
            // the two listed channels.
            if (binding.cbAgreement.isChecked()) {
                binding.tvAgreementTip.setVisibility(View.GONE);
                Gson gson = new Gson();
                // Sends the password and code as typed. The button rules guarantee 6 characters
                // each only while the button is enabled.
                RegisterRequest obj = new RegisterRequest(phoneNumber, binding.etPassword.getText().toString(), binding.etCode.getText().toString(), CommonUtils.getDeviceId(), CommonUtils.getDeviceId(), CommonUtils.getChannelId(), AppUtils.getAppVersionName());
                String json = gson.toJson(obj);
                String sign = Md5Encoder.encode(json); // 签名(sign)

                loginApi.register(sign, json)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                            @Override
                            public void onResult(BaseResponse<UserEntity> userEntityBaseResponse) {
                                // Success stores the same data as login does, but sends no
                                // activation or package-config request and does not hide the
                                // keyboard first.
                                if (userEntityBaseResponse.isOk()) {
                                    ToastUtils.showLong("注册成功,已送您一张代金券");
                                    UserUtils.saveUser(userEntityBaseResponse.getData());
                                    EventTracker.track(86);
                                    EventTracker.track(293);
                                    MMKV.defaultMMKV().putString("accessToken", userEntityBaseResponse.getData().getAccessToken());
                                    MMKV.defaultMMKV().putString("number_rob", generateRandomCode());
                                    MMKV.defaultMMKV().putString("mobile", userEntityBaseResponse.getData().getMobile());
                                    AnalyticsTracker.getInstance(AppContext.application).refresh();
                                    dismiss();
                                } else {
                                    ToastUtils.showShort(userEntityBaseResponse.getMessage());
                                }
                            }
                        });
            } else {
                binding.tvAgreementTip.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showShort("手机号格式不正确");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the guide anchored in onResume, so it is not left attached while the dialog is
        // paused.
        ViewGuide.with(getActivity(), binding.getRoot())
                .release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the guide to the login button on every resume, pairing with the release in
        // onPause.
        ViewGuide.with(getActivity(), binding.getRoot())
                .anchor(binding.btnLogin)
                .apply();
    }
}
