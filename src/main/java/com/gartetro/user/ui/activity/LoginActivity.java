/*
 * Runs the register/login screen at /user/UserLogin, binding LoginViewModel to the layout and
 * feeding view events into it. initData loads the banner and sets up the agreement tick box, the
 * coloured service text and the debug buttons. It also adds observers that restyle the get-code
 * button and move focus to the password or registration field. initViewObservable adds the login
 * analytics hook and the phone listener. The phone listener writes phoneLength, which the focus
 * observers read, and only an 11-character number is pushed into the view model.
 */
package com.gartetro.user.ui.activity;

import unnamed.ViewModelFactory;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.R;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.utils.PhoneEditText;
import com.gartetro.user.ui.viewmodel.LoginViewModel;

import unnamed.ActivityLoginBinding;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AppContext;
import unnamed.BR;

@Route(path = "/user/UserLogin")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {



    /**
     * Every finish of this screen, including the debug buttons below, also starts the /main/Main
     * route right after the activity is finished.
     */
    @Override
    public void finish() {
        super.finish();
        ARouter.getInstance().build("/main/Main").navigation();
    }

    /**
     * Optional account name; it changes only if the intent carries a "name" extra when initParam
     * runs the injector.
     */
    @Autowired
    public String accountName;

    /**
     * Length of the current phone text, written by the phone listener; the password and register
     * focus observers act only when it is 11.
     */
    public int phoneLength;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.gartetro.user.R.layout.activity_login;
    }

    @Override
    public void initParam() {
        // Runs the generated injector, which may set accountName from the intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        // ViewModelProviders keeps one LoginViewModel per activity across configuration changes,
        // built by the shared factory.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Applies the utility library's keyboard workaround so the content resizes when the soft
        // keyboard opens.
        KeyboardUtils.fixAndroidBug5497(this);
        viewModel.setTitleText("注册/登录");
        viewModel.updateChannelVisibility();
        // Picks the banner entry whose code is "2". If several match, each starts a Glide load
        // into the same view and the last request replaces the earlier ones; with no match the
        // banner keeps its layout image.
        for (GlobalPicBean picBean : AppConfig.globalPicList) {
            if (picBean.getCode().equals("2")){
                Glide.with(this).load(picBean.getPicture()).into(binding.ivBanner);
            }
        }
        binding.ivAgreementCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null value counts as unchecked. Both ticking and unticking clear
                // agreementError.
                if (Boolean.TRUE.equals(viewModel.agreementChecked.get())) {
                    viewModel.agreementError.set(false);
                    viewModel.agreementChecked.set(false);
                } else {
                    viewModel.agreementError.set(false);
                    viewModel.agreementChecked.set(true);
                }
            }
        });
        // The text has six characters, so the span from index 2 to 6 (end exclusive) colours the
        // last four and leaves the first two in the default colour.
        String dashes = "联系在线客服";
        SpannableString string = new SpannableString(dashes);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_3587FF));
        string.setSpan(span, 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContactService.setText(string);

        // Returning false leaves the long press unconsumed, so it falls through to the view's
        // normal handling.
        binding.ivBanner.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // Debug environment switches: store the choice and restart from the splash screen
        binding.tvDebug0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five buttons differ only in the value stored under "debug" (0 to 4).
                // finish() here also starts /main/Main through the override above, then the splash
                // route is started in a cleared new task. The process is killed next, and
                // System.exit(10) follows in case execution continues.
                MMKV.defaultMMKV().putString("debug", "0");
                finish();
                ARouter.getInstance().build("/main/Splash").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        });
        binding.tvDebug3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKV.defaultMMKV().putString("debug", "3");
                finish();
                ARouter.getInstance().build("/main/Splash").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        });
        binding.tvDebug2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKV.defaultMMKV().putString("debug", "2");
                finish();
                ARouter.getInstance().build("/main/Splash").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        });
        binding.tvDebug1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKV.defaultMMKV().putString("debug", "1");
                finish();
                ARouter.getInstance().build("/main/Splash").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        });
        binding.tvDebug4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKV.defaultMMKV().putString("debug", "4");
                finish();
                ARouter.getInstance().build("/main/Splash").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        });
        // State 0 restores the default get-code style and any other value greys it out. The phone
        // listener also restyles this button, so whichever runs last decides its look.
        viewModel.codeSentState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                if (state == 0){

                    binding.tvGetCode.setBackgroundResource(
                            R.drawable.shape_get_code_bg
                    );
                    binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.color_80FF2D48));
                }else {
                    binding.tvGetCode.setBackgroundResource(
                            R.drawable.shape_get_code_push_bg
                    );
                    binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.color_999999));
                }
            }
        });

        // When the event is true and the phone text has 11 characters, focus moves to the password
        // field and the soft keyboard is requested; false or a shorter number does nothing.
        viewModel.getPasswordEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasActivityAccount) {
                if (hasActivityAccount){
                    if (phoneLength == 11) {
                        binding.etPassword.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(binding.etPassword, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        });

        // Same pattern for the registration field, which also puts the cursor at its start before
        // the keyboard is requested.
        viewModel.getRegisterEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasNewAccount) {
                if (hasNewAccount){
                    if (phoneLength == 11) {
                        binding.etRegisterInput.requestFocus();
                        binding.etRegisterInput.setSelection(0);
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(binding.etRegisterInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        });

    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission is tracked, whatever Boolean value it carries.
        viewModel.loginSuccessEvent.observe(this, new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean loginSuccessEvent) {
                AnalyticsTracker.getInstance(AppContext.instance)
                        .track();
            }
        });
        // Exactly 11 characters stores the number in the view model, starts the registration check
        // and shows the red get-code style. Any other length restores the default style and
        // disables login. The view model's phone is not cleared on shorter input, so it keeps the
        // last 11-character value.
        binding.etPhone.setOnPhoneEditTextChangeListener(new PhoneEditText.OnPhoneEditTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean correct) {
                phoneLength = text.length();
                if (text.length() == 11) {
                    viewModel.phone.set(text);
                    viewModel.checkRegistered();
                    binding.tvGetCode.setBackgroundResource(
                            R.drawable.shape_get_code_red_bg
                    );
                    binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.textColorRedCi));
                    new StringBuilder().append("onTextChange: ").append(text).append("=====").append(correct);
                }else {
                    binding.tvGetCode.setBackgroundResource(
                            R.drawable.shape_get_code_bg
                    );
                    binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.color_80FF2D48));
                    viewModel.loginEnabled.set(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
