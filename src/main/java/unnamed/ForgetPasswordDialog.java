/*
 * Lets a user reset a password with a phone number, a verification code and a new password, inside
 * a dialog whose view binding comes from the base class. setupViews must run first: it creates
 * apiService and attaches the listeners that keep the phoneNumber field, the send-code button
 * style and the submit button state in step with the three inputs. Tapping send code calls
 * sendVerifyCode, whose successful response starts countdownTask on handler; tapping submit calls
 * resetPassword, which dismisses the dialog on success. The countdown fields are shared between
 * the request callback and the runnable, and onDestroy drops any pending tick.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.gartetro.base.R;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.entity.RegisterRequest;
import com.gartetro.base.entity.SendVerifyCodeRequest;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.PhoneEditText;

public class ForgetPasswordDialog extends BaseDialogFragment<ForgetPasswordDialogBinding> {


    /**
     * Holds the number only while the phone input reports exactly 11 characters and is null
     * otherwise; both network calls read it.
     */
    public String phoneNumber;

    /**
     * Seconds shown on the send-code button; the runnable decrements it once per tick and restores
     * it to 60 when it reaches 0.
     */
    public int countdownSeconds = 60;
    /**
     * Created with the no-argument constructor, so ticks run on the looper of the thread that
     * constructs the dialog.
     */
    public Handler handler = new Handler();
    /**
     * Each run shows the current count and reposts itself after one second, so from 60 the button
     * reads 60s, 59s and so on; it is re-enabled with its original text and colours in the run
     * that decrements 1 to 0, about 59 seconds after the first post.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            binding.sendCodeText.setText("重新发送(" + countdownSeconds + "s)");
            binding.sendCodeText.setEnabled(false); // 禁用发送验证码按钮，防止重复点击
            countdownSeconds--;
            if (countdownSeconds == 0) {
                // 倒计时结束
                binding.sendCodeText.setEnabled(true); // 启用发送验证码按钮
                countdownSeconds = 60;
                binding.sendCodeText.setText("获取验证码");
                binding.sendCodeText.setBackgroundResource(R.drawable.shape_get_code_bg);
                binding.sendCodeText.setTextColor(ColorUtils.getColor(R.color.textColorRed));
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 1000); // 每秒钟更新一次倒计时
            }
        }
    };

    /**
     * Opens the customer-service screen through Unicorn.openServiceActivity, naming the source by
     * the app's package name and label.
     */
    private void openCustomerService(View view) {
        ConsultSource consultSource = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");
        Unicorn.openServiceActivity(getContext().getApplicationContext(), "在线客服", consultSource);
    }
    /**
     * Assigned in setupViews, so resetPassword and sendVerifyCode depend on the views having been
     * set up first.
     */
    public AppApiService apiService;

    /**
     * Rejects a number that fails the exact mobile check, then sends the number, new password and
     * code as RegisterRequest JSON to modifyPassword, passing it both as a request body and as the
     * raw string. The dialog closes only when the response reports success; otherwise its message
     * is toasted. Password and code lengths are not checked here; only the submit button's enable
     * rule limits them.
     */
    public final void resetPassword() {
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        String json = new Gson().toJson(new RegisterRequest(phoneNumber, binding.passwordInput.getText().toString(), binding.codeInput.getText().toString()));
        apiService.modifyPassword(RequestBodyUtils.create(json), json).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
            @Override
            public void onResult(BaseResponse<UserEntity> userEntityBaseResponse) {
                if (userEntityBaseResponse.isOk()) {
                    ToastUtils.showShort("重置密码成功");
                    ForgetPasswordDialog.this.dismiss();
                } else {
                    ToastUtils.showShort(userEntityBaseResponse.getMessage());
                }
            }
        });
    }

    /**
     * The explicit 11-character check runs before the regex check; phoneNumber must be non-null
     * here, which the send-code click handler ensures before calling.
     */
    public final void sendVerifyCode() {
        int length = phoneNumber.length();
        if ((length != 11) || !RegexUtils.isMobileExact(phoneNumber)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        String json = new Gson().toJson(new SendVerifyCodeRequest(phoneNumber, 2));
        apiService.sendVerifyCode(RequestBodyUtils.create(json), json).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
            @Override
            public void onResult(BaseResponse<UserEntity> userEntityBaseResponse) {
                if (userEntityBaseResponse.isOk()) {
                    // On success the button switches to the pressed background and grey text
                    // before the countdown starts.
                    binding.sendCodeText.setBackgroundResource(R.drawable.shape_get_code_push_bg);
                    binding.sendCodeText.setTextColor(ColorUtils.getColor(R.color.color_999999));
                    ToastUtils.showShort("发送验证码成功");
                    // Removing any queued tick before resetting to 60 keeps a second successful
                    // send from running two countdown chains at once, which would count down twice
                    // per second.
                    handler.removeCallbacks(countdownTask);
                    countdownSeconds = 60;
                    handler.post(countdownTask);
                } else {
                    ToastUtils.showShort(userEntityBaseResponse.getMessage());
                }
            }


        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_forget_passwod;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the API service, colours and binds the customer-service link, loads the header
     * image, and installs listeners that keep the phone, code, password focus order and the submit
     * rule: 11-character phone, 6-character password and 6-character code.
     */
    @Override
    public void setupViews() {
        apiService = ServiceLocator.getInstance().create(AppApiService.class);
        SpannableString spaContent = new SpannableString("联系在线客服");
        ForegroundColorSpan conSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_3587FF));
        // With exclusive bounds, span 2..6 colours the characters at indices 2 to 5, the last four
        // of the six-character text.
        spaContent.setSpan(conSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.contactServiceText.setText(spaContent);
        binding.submitButton.setOnClickListener((this::onSubmitClicked));
        // Every global picture whose code is "1" is loaded into the header image; if several
        // match, each load targets the same view.
        for (GlobalPicBean globalPicBean : AppConfig.globalPics) {
            if (globalPicBean.getCode().equals("1")) {
                com.bumptech.glide.Glide.with(this).load(globalPicBean.getPicture()).into(binding.headerImage);
            }
        }
        binding.contactServiceText.setOnClickListener((this::openCustomerService));
        binding.sendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StringBuilder().append("onClick: ").append(phoneNumber);
                    // Because the field stays null until the input holds 11 characters, this check
                    // keeps sendVerifyCode from being called without a number.
                    if (phoneNumber==null){
                        ToastUtils.showShort("手机号格式不正确");
                    }else {
                        sendVerifyCode();
                    }
            }
        });

        binding.backToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgetPasswordDialog.this.dismiss();
                new LoginDialog().show(getFragmentManager(), "loginDialog");
            }
        });


        // The listener's phoneNumber parameter hides the field. The field is assigned only at 11
        // characters and is cleared when the number gets shorter.
        binding.phoneInput.setOnPhoneEditTextChangeListener(new PhoneEditText.OnPhoneEditTextChangeListener() {
            @Override
            public void onTextChange(String phoneNumber, boolean isVerificationCodeCorrect) {
                // Reads the listener's own value, so the submit state reflects the new number
                // before the field is updated below.
                if (phoneNumber.length() == 11 && binding.passwordInput.getText().length() == 6 && binding.codeInput.getText().length() == 6) {
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setEnabled(false);
                }
                // At 11 characters the number is stored, the send-code button takes its active
                // colours, and focus and the soft keyboard move to the code input.
                if (phoneNumber.length() == 11) {
                    ForgetPasswordDialog.this.phoneNumber = phoneNumber;
                    binding.sendCodeText.setBackgroundResource(R.drawable.shape_get_code_red_bg);
                    binding.sendCodeText.setTextColor(ColorUtils.getColor(R.color.textColorRedCi));
                    binding.codeInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.codeInput, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    // Any other length clears the stored number, so both network calls see null
                    // until the number is complete again.
                    ForgetPasswordDialog.this.phoneNumber = null;
                    binding.sendCodeText.setBackgroundResource(R.drawable.shape_get_code_bg);
                    binding.sendCodeText.setTextColor(ColorUtils.getColor(R.color.color_80FF2D48));
                }
                new StringBuilder().append("onTextChange: ").append(phoneNumber);
            }
        });


        binding.passwordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same enable rule as the phone listener but read from the stored field, hence the
                // null check; for example a complete phone, password "123456" and code "12345"
                // keep submit disabled until a sixth code character is typed.
                if (phoneNumber != null && phoneNumber.length() == 11 && binding.passwordInput.getText().length() == 6 && binding.codeInput.getText().length() == 6) {
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            }


        });

        binding.codeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (phoneNumber != null && phoneNumber.length() == 11 && binding.passwordInput.getText().length() == 6 && binding.codeInput.getText().length() == 6) {
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setEnabled(false);
                }

                // Once the phone is complete and the code reaches 6 characters, focus and the
                // keyboard move on to the password input.
                if (phoneNumber != null && phoneNumber.length() == 11 && binding.codeInput.getText().length() == 6) {
                    binding.passwordInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.passwordInput, InputMethodManager.SHOW_IMPLICIT);
                }

            }


        });
    }

    private void onSubmitClicked(View view) {
        resetPassword();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick touches the binding after the dialog is destroyed.
        handler.removeCallbacks(countdownTask);
    }
}
