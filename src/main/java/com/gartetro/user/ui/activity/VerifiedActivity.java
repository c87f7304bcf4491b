/*
 * Binds a bank card. initData gives the four input fields to VerifiedModel, loads the bind page
 * and the history card, and picks the title, tip text and pay-code query from the routed tip, pay,
 * jump, data and historyCardRequest values. After that the activity reacts to the model's
 * LiveData: it opens the bind web page, restyles the send-code button, shows the bank logo and
 * name, shows a result dialog and prefills the name and ID number from the history card.
 * Card-number edits are debounced through the shared timer field, which each keystroke replaces
 * and onDestroy cancels, so only the last edit in a 500 ms window calls queryBankByCard.
 */
package com.gartetro.user.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gartetro.base.R;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.base.entity.HistoryCardRequest;
import com.gartetro.user.ui.viewmodel.VerifiedModel;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.BR;
import unnamed.SuccessDialog;
import unnamed.ActivityVerifiedBinding;
import unnamed.ViewModelFactory;

/**
 * @describe 绑定银行卡
 */
@Route(path = "/user/UserVerified")
public class VerifiedActivity extends BaseActivity<ActivityVerifiedBinding, VerifiedModel> {

    /**
     * Route value passed unchanged to loadBindPage, checkPayCode, every debounced bank lookup and
     * the bank card list's "key" extra.
     */
    @Autowired
    public String payAndCode;

    @Autowired
    public String tip;

    /**
     * Chooses how a history card is applied in initData. With a history card, 3 prefills the card
     * number and 1 sets card type value 1. Without one, 4 sets card type value 1.
     */
    @Autowired
    public int data;

    @Autowired()
    public HistoryCardRequest historyCardRequest;//历史换卡
    @Autowired
    public String pay;//提现界面跳转
    @Autowired
    public String jump;
    //初始化定时器
    public Timer timer = new Timer();
    /**
     * Delay in milliseconds given to Timer.schedule. Keystrokes closer together than this cancel
     * each other's lookup.
     */
    public final long DEBOUNCE_DELAY = 500; // 0.5秒防抖延迟
    /**
     * Original send-code text size in pixels, captured on the first button update; 0 means it has
     * not been captured yet.
     */
    private float sendCodeTextSize;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.bindInputs(binding.nameEdit, binding.cardNumberEdit, binding.idCardEdit, binding.phoneEdit);
        viewModel.loadHistoryCard();
        viewModel.setRightIconVisible(View.VISIBLE);
        viewModel.loadBindPage(payAndCode);
        viewModel.checkPayCode(payAndCode);
        Log.d("getMsg","getMsgonResultinitData: "+payAndCode);
//      初始化防抖
        initCardNumberWatcher();
        //        充值提现标签选择
        if (tip != null) {
            //            充值
            switch (tip) {
                // Only these two tip values change the title and tip text and query a pay-code
                // value; any other tip leaves all three untouched.
                case "充值":
                    viewModel.setTitleText("我的银行卡");
                    binding.tipText.setText("此银行卡用于充值且不可更换，请绑定本人银行卡");
                    viewModel.queryValue("recharge_pay_code");
                    break;
                //            提现
                case "提现":
                    viewModel.setTitleText("添加提现银行卡");
                    binding.tipText.setText("此银行卡用于提现且不可更换，请绑定本人银行卡");
                    viewModel.queryValue("withdraw_pay_code");
                    break;
            }
        }


        // Any value emitted by paysFlag hides the quick-pay row and its divider; the value itself
        // is never read.
        viewModel.paysFlag.observe(this, show -> {
            binding.quickPayLayout.setVisibility(View.GONE);
            binding.quickPayDivider.setVisibility(View.GONE);
        });
        //二次保存
        if (jump != null) {
            Log.d("getMsg", "initData: " + jump);
            viewModel.setJumpTarget(jump);
        }
        // Only the exact value "pays" records the withdraw entry and hides quick pay up front.
        if (pay != null && pay.equals("pays")) {
            viewModel.setPayType(pay);//记录提现跳转来的
            binding.quickPayLayout.setVisibility(View.GONE);
            binding.quickPayDivider.setVisibility(View.GONE);
        }
        binding.bankCardListButton.setOnClickListener(v -> jumpToBankCardList(v));

        Log.d("getMsg", "initData**************: " + data);
        // 不论 data 多少，都先刷一次历史卡
        viewModel.loadHistoryCard();
// 二次保存
        if (historyCardRequest == null) {
            // With no history card, binding is manual (card type 2), and data 4 also sets card
            // type value 1.
            viewModel.setCardType(2); // 手动绑卡
            if (data == 4) {
                viewModel.setCardTypeValue(1);
            }
        } else {
            switch (data) {
                case 3:   // 二次保存历史卡：本地有数据可立即填充
                    // The card number comes straight from the routed history card and is locked
                    // against keyboard input. Name and ID number are filled later, when the
                    // historyCard LiveData emits.
                    binding.cardNumberEdit.setRealText(historyCardRequest.getBankAccount());
                    binding.cardNumberEdit.setKeyboardEnabled(false);
                    break;
                case 1:
                    viewModel.setCardTypeValue(1);
                    break;
                // For any other data value, card type value 1 is set only when pay is "withdraw".
                // Putting the literal first makes a null pay simply compare false.
                default:
                    // 兜底：路由携带 pay 参数（老逻辑）
                    if ("withdraw".equals(pay)) {
                        viewModel.setCardTypeValue(1);
                    }
                    break;
            }
        }
        binding.agreementText.setLineSpacing(8f, 1.2f);

        // Each redirect URL the model emits opens the bind page through the web route.
        viewModel.redirectUrl.observe(this, url -> openBindBankWeb(url));

        viewModel.sendCodeText.observe(this, text -> {
            updateSendCodeButton(text);
        });

        viewModel.bankName.observe(this, text -> {
            showCardImage(text);
        });
        // A single dialog instance is created here and reused for every payResult emission.
        SuccessDialog dialog = new SuccessDialog();
        viewModel.payResult.observe(this, text -> {
            showSuccessDialog(dialog, text);
        });

        viewModel.historyCard.observe(this, card -> {
            fillCardInfo(card);
        });
    }

    /**
     * Each non-empty field is written and locked against keyboard input. An empty name switches
     * card type value to 2, while an empty ID number leaves that field as it was.
     */
    private void fillCardInfo(HistoryCardRequest card) {
        if (!TextUtils.isEmpty(card.getName())) {
            binding.nameEdit.setRealText(card.getName());
            binding.nameEdit.setKeyboardEnabled(false);
        } else {
            viewModel.setCardTypeValue(2);
        }
        if (!TextUtils.isEmpty(card.getCertNo())) {
            binding.idCardEdit.setRealText(card.getCertNo());
            binding.idCardEdit.setKeyboardEnabled(false);
        }
    }

    /**
     * Only these four status strings show the dialog, each passing the same string to setStatus
     * and using the tag "success"; any other status is ignored.
     */
    private void showSuccessDialog(SuccessDialog dialog, String status) {
        switch (status) {
            case "THE_BANK_CARD_IS_SUCCESSFULLY_RECHARGED":
                // 充值成功
                dialog.setStatus("THE_BANK_CARD_IS_SUCCESSFULLY_RECHARGED");
                dialog.show(getSupportFragmentManager(), "success");
                break;

            case "JUMP_TO_BANK_CARD":
                dialog.setStatus("JUMP_TO_BANK_CARD");
                dialog.show(getSupportFragmentManager(), "success");
                break;

            case "THE_WITHDRAWAL_IS_SUCCESSFUL":
                // 提现成功
                dialog.setStatus("THE_WITHDRAWAL_IS_SUCCESSFUL");
                dialog.show(getSupportFragmentManager(), "success");
                break;
            case "THE_CARD_BINDING_PAGE_IS_SUCCESSFUL":
                // 绑定成功
                dialog.setStatus("THE_CARD_BINDING_PAGE_IS_SUCCESSFUL");
                dialog.show(getSupportFragmentManager(), "success");
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(int event, Bundle bundle) {
        super.onEventMainThread(event);
        // Event 322 closes the activity; other events reach only the superclass call.
        switch (event) {
            case 322: {
                try {
                    finish();
                } catch (Exception e) {
                }
            }
            break;
        }
    }

    /**
     * 更新发送验证码按钮文本和样式
     */
    private void updateSendCodeButton(String text) {
        // Text size 12 is set in this branch; the other restores the original size.
        if (sendCodeTextSize == 0) {
            // getTextSize returns pixels, so the stored value is later restored with
            // COMPLEX_UNIT_PX, while setTextSize(12) with no unit means 12sp. The size is captured
            // before either branch runs, so the 12sp resend style never overwrites the stored
            // original.
            sendCodeTextSize = binding.sendCodeButton.getTextSize();
        }
        // Text containing 重新发送 (resend) gets the grey pushed background; any other text gets the
        // red style and the original size.
        if (text.contains("重新发送")) {
            binding.sendCodeButton.setBackgroundResource(R.drawable.shape_get_code_push_bg);
            binding.sendCodeButton.setTextColor(Color.GRAY);//灰色
            binding.sendCodeButton.setTextSize(12);
        } else {
            binding.sendCodeButton.setBackgroundResource(R.drawable.shape_get_code_bg);
            binding.sendCodeButton.setTextColor(Color.RED);
            binding.sendCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, sendCodeTextSize);
        }
    }

    /**
     * 显示银行卡图片和名称
     */
    private void showCardImage(String text) {

        Log.d("getMsg", "initData: " + text);

        // An empty bank name hides the card info block. A non-empty one shows it and loads the
        // current bankLogoUrl value into the icon with Glide.
        if (!text.isEmpty()) {
            binding.cardInfoLayout.setVisibility(View.VISIBLE);
            binding.bankNameText.setText(text);
            Glide.with(this)
                    .load(viewModel.bankLogoUrl.get())
                    .into(binding.bankIconImage);
        } else {
            binding.cardInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 根据URL打开绑定银行卡页面
     */
    public static void openBindBankWeb(String url) {
        // Static and independent of activity state. The URL travels as a Serializable extra named
        // "url" with a fixed title.
        ARouter.getInstance().build("/home/Web")
                .withSerializable("url", url)
                .withString("title", "绑定银行卡")
                .navigation();
    }

    /**
     * 跳转到银行卡列表
     *
     * @param v 按钮视图
     */
    private void jumpToBankCardList(View v) {
        ARouter.getInstance().build("/user/UserBankCardList")
                .withString("key", payAndCode)
                .navigation();
        Log.d("getMsg", "initData11111111: " + payAndCode);
    }

    public final void initCardNumberWatcher() {
        binding.cardNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field blanks the bank name and hides the card block at once,
                // without waiting for the debounced lookup.
                if (s.toString().trim().isEmpty()) {
                    binding.bankNameText.setText("");
                    binding.cardInfoLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is captured now, so the task later queries this value, not
                // whatever the field holds when the task fires.
                String cardNumber = s.toString().trim();

                // A cancelled java.util.Timer cannot schedule again, so it is replaced by a fresh
                // one. Example: keystrokes at 0, 200 and 400 ms each cancel the previous task, so
                // a single lookup runs at 900 ms with the full number.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's background thread, not on the main thread.
                        viewModel.queryBankByCard(cardNumber,payAndCode);
                        Log.d("getMsg","payAndCoderun: "+payAndCode);
                    }
                }, DEBOUNCE_DELAY);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending lookup so it cannot run after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.gartetro.user.R.layout.activity_verified;
    }

    @Override
    public VerifiedModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.create(getApplication())).get(VerifiedModel.class);
    }

    @Override
    public void initParam() {//路由跳转的写这里-----确保路由参数注入
        // Fills the @Autowired fields from the route extras. initData reads those fields, and they
        // stay null or 0 until this injection runs.
        ARouter.getInstance().inject(this);

    }
}
