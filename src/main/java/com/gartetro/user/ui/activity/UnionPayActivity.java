/*
 * UnionPay card payment screen. initData uses the routed amount and payCode to wire the back
 * button and title, and asks UnionPayCardModel to load the bank card list, pay document and brand
 * list. Tapping select pay shows a BrandSelectDialogFragment that is built once and reused.
 * onEventMainThread closes the page on two event keys and, on a third, records a chosen bank
 * account and passes it to the model. The model's code-button text, success event and
 * selected-option text drive the verification-code controls, a success dialog and a label.
 */
package com.gartetro.user.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.R;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.ui.viewmodel.UnionPayCardModel;

import unnamed.BR;
import unnamed.BrandSelectDialogFragment;
import unnamed.PaySuccessDialogFragment;
import unnamed.ActivityUnionPayBinding;
import unnamed.ViewModelFactory;

/**
 * 银联卡支付页面
 */
@Route(path = "/user/UserUnionPay")
public class UnionPayActivity extends BaseActivity<ActivityUnionPayBinding, UnionPayCardModel> {

    //跳转传递过来的参数
    @Autowired
    public String amount;
    @Autowired
    public String payCode;

    /**
     * Key received with the most recent event 339; it is set before selectBankCard runs, even if
     * that call then throws.
     */
    public String bankAccountKey;
    /**
     * Set only after selectBankCard returns without throwing, and handed to payDialog when it is
     * reopened; null until the first successful selection.
     */
    public String selectedBankAccount;
    /**
     * Created on the first tap of selectPayButton and reused afterwards.
     */
    public BrandSelectDialogFragment payDialog;


    @Override
    public void onEventMainThread(int key, Bundle bundle) {
        super.onEventMainThread(key);
        switch (key){
            // 这两个事件都关闭当前页面
            case 304:
            // Any exception from finish() is swallowed, so the handler never throws back to
            // whoever delivers the event.
            case 322: {
                try {
                    finish();
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
            // 选择了银行卡
            case 339: {
                // A null bundle is ignored and no selection is recorded.
                if (bundle == null) {
                    break;
                } else {
                    try {
                        //记住用户选择的银行卡账号
                        bankAccountKey = bundle.getString("bank_account_key");
                        // Uses the model's current payCode value, not this activity's payCode
                        // extra.
                        viewModel.selectBankCard(viewModel.payCode.get(),bankAccountKey);
                        selectedBankAccount=bankAccountKey;
                        break;
                    } catch (Exception e) {
                        // After an exception, bankAccountKey may hold the new key while
                        // selectedBankAccount keeps the previous one.
                        break;
                    }
                }

            }

        }
    }

    @Override
    public void initParam() {
        // initData reads amount and payCode, so they hold the extras only once this injection has
        // run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Fully qualified because the imported R is the base module's, which supplies the
        // drawables used in updateGetCodeButton.
        return com.gartetro.user.R.layout.activity_union_pay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UnionPayCardModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(UnionPayCardModel.class);
    }

    @Override
    public void initData(Bundle bundle) {

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewModel.setTitleText("银联卡支付");
        viewModel.setRightIconVisible(View.VISIBLE);
        //设置跳转过来时携带的参数
        viewModel.setMobile(amount);
        //获取银联卡数据
        viewModel.loadBankCardList(payCode);
        //获取支付文件数据
        viewModel.loadPayDocument(payCode);
        //获取品牌列表数据
        viewModel.loadBrandList(payCode);
        viewModel.loadBankCardList(payCode);
        //点击事件监听器
        binding.selectPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap passes brandList, the bankCardList value at that moment and
                // payCode to the new dialog; later taps reshow the same instance and pass only
                // selectedBankAccount, so list data is not sent again.
                if (payDialog == null) {
                    payDialog = new BrandSelectDialogFragment();
                    payDialog.show(getSupportFragmentManager(), "SelectPayDialog");
                    payDialog.initData(viewModel.brandList, viewModel.bankCardList.get(),payCode);
                } else {
                    payDialog.show(getSupportFragmentManager(), "SelectPayDialog");
                    payDialog.setSelectedBankAccount(selectedBankAccount);
                }
            }
        });
        //监听验证码按钮文字
       viewModel.sendCodeText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Every text the model posts restyles the button and the code field.
                updateGetCodeButton(s);
            }
        });
        viewModel.getSuccessEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False values are ignored; each true value shows a new success dialog.
                if(aBoolean) {
                    PaySuccessDialogFragment fragment = new PaySuccessDialogFragment();
                    fragment.show(getSupportFragmentManager(), "paySuccessfulDialog");
                }
            }
        });

        // The label shows the model's text as it arrives, with no formatting.
        viewModel.selectedOptionText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                    binding.selectedOptionTextView.setText(s);

            }
        });
    }

    /**
     * Text containing "重新发送" gives the pushed background, gray text and an editable code field
     * with no click handler. Any other text gives the normal background, red text and a
     * non-focusable code field whose taps show a toast asking for a code first.
     */
    private void updateGetCodeButton(String s) {
        if(s.contains("重新发送")){
            binding.getCodeButton.setBackgroundResource(R.drawable.shape_get_code_push_bg);
            binding.getCodeButton.setTextColor(Color.GRAY);
            binding.codeEditText.setEnabled(true);//设置是否可编辑
            binding.codeEditText.setFocusableInTouchMode(true);//触屏可编辑
            binding.codeEditText.setOnClickListener(null);
        }else{
            binding.getCodeButton.setBackgroundResource(R.drawable.shape_get_code_bg);
            binding.getCodeButton.setTextColor(Color.RED);
            binding.codeEditText.setFocusable(false);
            binding.codeEditText.setOnClickListener(new GetCodeClickListener(this));
        }
    }

    /**
     * Click handler attached to the code field while it is locked; each tap shows a long toast
     * asking the user to get a verification code first.
     */
    public class GetCodeClickListener implements View.OnClickListener {
        public final UnionPayActivity activity;

        public GetCodeClickListener(UnionPayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            ToastUtils.showLong("请先获取验证码");
        }
    }
}
