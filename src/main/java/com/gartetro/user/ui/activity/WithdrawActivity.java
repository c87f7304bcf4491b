/*
 * Runs the withdraw screen. initData loads the balance and page text, then wires up the
 * amount-field checks, the resend colouring, the change-card dialog and the minimum-amount hint.
 * onResume fetches the minimum amount and the withdraw pay code again each time the screen
 * returns. After every amount edit, the submit button's enabled state is recomputed from the
 * model's amount and verifyCode fields. Events 304 and 312 fetch the pay code again and 323 closes
 * the screen, and a true from the withdraw-success LiveData opens the success dialog.
 */
package com.gartetro.user.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.WithdrawModel;

import unnamed.BR;
import unnamed.WithdrawBinding;
import unnamed.DecimalLimiter;
import unnamed.UntieCardDialog;
import unnamed.ViewModelFactory;
import unnamed.WithdrawSuccessDialog;

@Route(path = "/user/UserWithdraw")
public class WithdrawActivity extends BaseActivity<WithdrawBinding, WithdrawModel> {

    @Autowired
    public String type;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        viewModel.setTitleText("提现");
        viewModel.setRightIconVisible(View.VISIBLE);
        viewModel.fetchBalance();
        viewModel.fetchWithdrawPage();
        viewModel.getWithdrawSuccessLiveData().observe(this, this::showWithdrawSuccess);
        binding.amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // iconImageView is visible only while the amount field holds text.
                DecimalLimiter.limit(binding.amountEditText, 5);
                if (TextUtils.isEmpty(binding.amountEditText.getText())) {
                    binding.iconImageView.setVisibility(View.GONE);
                } else {
                    binding.iconImageView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the model's amount and verifyCode instead of s. Submit is enabled only
                // when amount is non-empty, not exactly "0", and the code is 6 characters long.
                // Example: amount "50" with code "123456" enables it; amount "0" or code "12345"
                // does not.
                viewModel.submitEnabled.set(!viewModel.amount.get().equals("0") && viewModel.verifyCode.get().length() == 6 && !TextUtils.isEmpty(viewModel.amount.get()));
            }
        });
        binding.withdrawPageTextView.setLineSpacing(8f, 1f);//设置行间距
        viewModel.sendCodeText.observe(this, text -> {
            updateResendColor(text);
        });
        binding.ivReviseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UntieCardDialog untieCardDialog = new UntieCardDialog();
                // The dialog receives the withdraw pay-code key and the bank account as it stands
                // at click time.
                untieCardDialog.newInstance("withdraw_pay_code",viewModel.bankAccount.get()).show(getSupportFragmentManager(), "untieCardDialog");
            }
        });
        // 观察最小金额热词
        viewModel.minAmountText.observe(this, txt -> {
            showMinAmountHint(txt);
        });
    }

    private void updateResendColor(String text) {
        // Text containing 重新发送 (resend) turns the label grey; anything else turns it red.
        if (text.contains("重新发送")) {
            binding.sendCodeTextView.setTextColor(Color.GRAY);//灰色
        } else {
            binding.sendCodeTextView.setTextColor(Color.RED);
        }
    }

    private void showWithdrawSuccess(Boolean show) {
        // A false emission does nothing; each true creates and shows a new dialog.
        if (show) {
            WithdrawSuccessDialog dialog = new WithdrawSuccessDialog();
            dialog.show(getSupportFragmentManager(), "withdrawSuccessfullyDialog");
        }
    }

    @Override
    public void onEventMainThread(int event, Bundle bundle) {
        super.onEventMainThread(event);
        switch (event) {
            // Events 304 and 312 both fetch the withdraw pay code again and 323 closes the screen;
            // other events reach only the superclass call.
            case 304: {
                try {
                    viewModel.fetchPayCode("withdraw_pay_code");
                } catch (Exception e) {
                }
            }
            break;
            case 312: {
                try {
                    viewModel.fetchPayCode("withdraw_pay_code");
                } catch (Exception e) {
                }
            }
            break;
            case 323: {
                try {
                    finish();
                } catch (Exception e) {
                }
            }
            break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // 每次回到前台都重新拉取最小金额
        viewModel.fetchMinAmount();
        viewModel.fetchPayCode("withdraw_pay_code");
        Log.d("getMsg","withdrawMinAmount2222: "+viewModel.minAmountText.getValue());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_withdraw;
    }

    @Override
    public WithdrawModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.create(getApplication())).get(WithdrawModel.class);
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    // 显示最小金额热词
    private void showMinAmountHint(String minAmount) {
        // Example: a minAmount of "100" gives the hint "满100元起提", drawn at 19dp.
        String hint = "满" + minAmount + "元起提";
        setHintWithSize(binding.amountEditText, hint, 19);
    }


    /**
     * 设置输入框热词文字大小
     * @param editText 输入框
     * @param hint 热词内容
     * @param size 文字大小(dp)
     */
    public void setHintWithSize(EditText editText, String hint, int size) {
        SpannableString spannableString = new SpannableString(hint);
        // The second argument true makes the size dp, so 19 means 19dp whatever the field's own
        // text size. The span covers the whole string, so every hint character gets that size.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size, true); // true表示为dp单位
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SpannableString's copy constructor keeps the span, so the hint carries the 19dp size.
        editText.setHint(new SpannableString(spannableString));
    }
}
