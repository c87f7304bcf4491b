/*
 * Drives the forgot-password screen, where the user enters a phone number, an SMS code and a new
 * password. initData sets the title, loads the picture whose global config code is "2", colours
 * part of the support text, and restyles the get-code button from the view model's step LiveData.
 * When the phone field reaches 11 characters, the button turns red, the number is stored in the
 * view model and focus moves to the code field. A six-character code then moves focus on to the
 * password field. userName is injected by ARouter from the "name" extra.
 */
package com.gartetro.user.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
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
import com.gartetro.base.R;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.user.ui.viewmodel.ForgetPasswordViewModel;

import unnamed.ActivityForgetPasswordBinding;
import unnamed.AppConfig;
import unnamed.BR;
import unnamed.ViewModelFactory;

/**
 * 忘记密码输入手机号页面
 * 忘记密码输入短信验证码页面
 */
@Route(path = "/user/UserForgetPassword")
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {

    /**
     * Filled from the "name" extra by the generated injector; it stays null when the route
     * supplies none.
     */
    @Autowired
    public String userName;

    /**
     * Public no-argument constructor, which the system needs to create the activity.
     */
    public ForgetPasswordActivity() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.gartetro.user.R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置可以键盘端的弹出，页面可以向上移动
        KeyboardUtils.fixAndroidBug5497(this);
        //设置界面标题
        viewModel.setRightIconVisible(View.GONE);
        viewModel.setTitleText("忘记密码");
        // Each entry with code "2" is loaded into the same view, so if several match, the last one
        // loaded is the one shown.
        for (GlobalPicBean picBean : AppConfig.globalPics) {
            if (picBean.getCode().equals("2")) {
                Glide.with(this).load(picBean.getPicture()).into(binding.pictureView);
            }
        }
        SpannableString spanString = new SpannableString("联系在线客服");
        // Colours characters 2 to 5 of the six-character text, that is "在线客服", and leaves "联系" in
        // the default colour; the end index 6 is exclusive and equals the text length.
        spanString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_3587FF)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.serviceText.setText(spanString);
        //根据状态切换获取验证码按钮的样式
        viewModel.step.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Step 0 gets the default get-code style, and any other step gets the pressed
                // style.
                if (integer == 0) {
                    binding.codeButton.setBackgroundResource(R.drawable.shape_get_code_bg);
                    binding.codeButton.setTextColor(ColorUtils.getColor(R.color.color_80FF2D48));
                } else {
                    binding.codeButton.setBackgroundResource(R.drawable.shape_get_code_push_bg);
                    binding.codeButton.setTextColor(ColorUtils.getColor(R.color.color_999999));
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
                // Only exactly six characters moves focus to the password field and asks for the
                // soft keyboard there; any other length leaves focus in the code field.
                if (s.length() == 6) {
                    binding.passwordInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.passwordInput, InputMethodManager.SHOW_IMPLICIT); //弹出键盘
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听输入手机号
        binding.phoneInput.setOnPhoneEditTextChangeListener((phoneNumber, isHaveTradePassword) -> onPhoneInputChanged(phoneNumber, isHaveTradePassword));
    }

    //监听手机号输入改变的处理
    private void onPhoneInputChanged(String phoneNumber, boolean isSuccessGetPhoneNumber) {
        // Only a length of exactly 11 turns the button red and stores the number. At any other
        // length the button goes back to the default style, but viewModel.phone keeps the last
        // 11-character value.
        if (phoneNumber.length() == 11) {
            binding.codeButton.setBackgroundResource(R.drawable.shape_get_code_red_bg);
            binding.codeButton.setTextColor(ColorUtils.getColor(R.color.textColorRedCi));
            viewModel.phone.set(phoneNumber);
            //同时弹出短信验证码输入框
            binding.codeInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline to
            // show it.
            imm.showSoftInput(binding.codeInput, InputMethodManager.SHOW_IMPLICIT); //弹出键盘
        } else {
            binding.codeButton.setBackgroundResource(R.drawable.shape_get_code_bg);
            binding.codeButton.setTextColor(ColorUtils.getColor(R.color.color_80FF2D48));
        }
    }


    @Override
    public ForgetPasswordViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ForgetPasswordViewModel.class);
    }
}
