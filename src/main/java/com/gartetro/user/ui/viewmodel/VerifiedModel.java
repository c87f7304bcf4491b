/*
 * Backs a real-name bank-card binding screen. It reads name, card number, ID number and phone from
 * four DesensitizeEditText views, gates the submit button, and requests an SMS code and order
 * number with bindCard. It then confirms with signCard or, in "pays" mode, binds at once with
 * bindPayCard. Outcomes reach the view through LiveData and ObservableFields, chiefly payResult
 * keywords and redirectUrl. bindInputs must run before any command, since every command reads the
 * four views. bindCode, bankCode and payType come from loadBindPage, queryBankByCard and
 * checkPayCode callbacks, and are sent as they stand, still null if their sources have not yet set
 * them.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.HistoryCardRequest;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.widget.DesensitizeEditText;
import com.gartetro.user.entity.BankCardListRequest;
import com.gartetro.user.entity.LocaleRequest;
import com.gartetro.user.entity.PayBindCardRequest;
import com.gartetro.user.entity.PayCodeInfoRequest;
import com.gartetro.user.entity.PayDocRequest;
import com.gartetro.user.entity.PostCardInfoRequest;
import com.gartetro.user.entity.SingleEntity;

import java.util.List;

import unnamed.Action;
import unnamed.BaseObserver;
import unnamed.BindingCommand;
import unnamed.EventTracker;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UserApiFacade;

/**
 * describe：实名认证
 */

public class VerifiedModel extends ToolbarViewModel<UserApiFacade> {


    /**
     * 姓名
     */
    public String realName;
    /**
     * 银行卡号
     */
    public String bankCardNo;
    /**
     * 身份证号
     */
    public String idCard;

    /**
     * Recognised values are "goToWithDraw", "goToPay" and "fragmentWithdraw". Any other value,
     * null included, takes the default branch in payCommand's success handlers.
     */
    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public String jumpTarget;


    /**
     * 手机号
     */

    public String phone;
    /**
     * 绑卡种类
     */
    public Integer cardType = 0;

    /**
     * Same assignment as setCardType. cardType 2 and other values pick different success keywords
     * in payCommand and a different error path in submitBindCard; the default is 0. Changing it
     * does not recompute submitEnabled until the next input change.
     */
    public void setCardTypeValue(Integer cardType) {
        this.cardType = cardType;

    }

    /**
     * Filled by queryValue with the value of the first entry of the getSingle list. It stays as it
     * was when the list is empty or the call fails.
     */
    public ObservableField<String> valueField = new ObservableField<>("");
    /**
     * 短信验证码
     */
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * 订单号
     */
    public ObservableField<String> orderNum = new ObservableField<>("");

    /**
     * 提交按钮
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    /**
     * 倒计时文本
     */
    public MutableLiveData<String> sendCodeText = new MutableLiveData<>("获取验证码");


    /**
     * Bank display name copied by loadBankCardList from the matching card entry.
     */
    public MutableLiveData<String> bankName = new MutableLiveData<>("");


    /**
     * Logo URL of the card entry whose bank code matches in loadBankCardList.
     */
    public ObservableField<String> bankLogoUrl = new ObservableField<>("");


    /**
     * 支付结果返回
     */
    public MutableLiveData<String> payResult = new MutableLiveData<>("");

    /**
     * Set by submitBindCard when bindCard returns a non-empty URL. In that case no order number is
     * stored and no countdown starts.
     */
    public final MutableLiveData<String> redirectUrl = new MutableLiveData<>();


    public VerifiedModel(@NonNull Application application, @NonNull UserApiFacade userApiFacade) {
        super(application, userApiFacade);
    }

    /**
     * Fired on input edits. It is the only caller of updateSubmitEnabled, so submitEnabled is
     * refreshed only when an input changes, not when payType or cardType change.
     */
    public BindingCommand inputChangeCommand = new BindingCommand<>(this::updateSubmitEnabled);
    /**
     * Confirm step. It refreshes the four input fields from the views, then sends either
     * bindPayCard or signCard. Each chain shows "正在提交..." on subscribe and dismisses the dialog on
     * complete or error. onResult either publishes a payResult keyword or toasts the server
     * message.
     */
    public BindingCommand payCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            realName = nameEditText.getRealText();
            bankCardNo = cardEditText.getRealText();
            idCard = idCardEditText.getRealText();
            phone = phoneEditText.getRealText();
            new StringBuilder().append("call: ").append(bankCode);

            // Only "pays" mode binds directly with bindPayCard, which needs no SMS code. Any other
            // payType, including "" set by checkPayCode, confirms with signCard using the
            // orderNum and verifyCode from submitBindCard.
            if (payType != null && payType.equals("pays")) {
                if (cardType.intValue() == 2) {
                    // cardType 2 in pays mode: a successful bind always reports
                    // THE_BANK_CARD_IS_SUCCESSFULLY_RECHARGED, whatever jumpTarget is.
                    // doOnSubscribe(VerifiedModel.this) hands the Disposable to this model, which
                    // acts as a Consumer of it.
                    model.bindPayCard(MMKV.defaultMMKV().getString("accessToken", ""), bindCode, realName, idCard, bankCardNo, phone, bankCode)
                            .doOnSubscribe(VerifiedModel.this)
                            .doOnSubscribe(this::showSubmitDialog)
                            .subscribe(new ResponseObserver<BaseResponse<PayBindCardRequest>>() {

                                @Override
                                public void onResult(BaseResponse<PayBindCardRequest> payBindCardRequestBaseResponse) {
                                    if (payBindCardRequestBaseResponse.isOk()) {
                                        payResult.setValue("THE_BANK_CARD_IS_SUCCESSFULLY_RECHARGED");
                                    } else {
                                        ToastUtils.showLong(payBindCardRequestBaseResponse.getMessage());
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
                } else {
                    // Any other cardType in pays mode lets jumpTarget pick the outcome. For
                    // example, "goToWithDraw" tracks event 312, toasts success and closes the page
                    // with finish(), while a null or unknown target yields
                    // THE_WITHDRAWAL_IS_SUCCESSFUL.
                    model.bindPayCard(MMKV.defaultMMKV().getString("accessToken", ""), bindCode, realName, idCard, bankCardNo, phone, bankCode)
                            .doOnSubscribe(VerifiedModel.this)
                            .doOnSubscribe(this::showSubmitDialogForPay)
                            .subscribe(new ResponseObserver<BaseResponse<PayBindCardRequest>>() {
                                @Override
                                public void onResult(BaseResponse<PayBindCardRequest> payBindCardRequestBaseResponse) {
                                    if (payBindCardRequestBaseResponse.isOk()) {
                                        if (jumpTarget != null && jumpTarget.equals("goToWithDraw")) {
                                            EventTracker.track(312);
                                            ToastUtils.showLong("绑卡成功");
                                            finish();
                                        } else if (jumpTarget != null && jumpTarget.equals("goToPay")) {
                                            payResult.setValue("JUMP_TO_BANK_CARD");
                                        } else if (jumpTarget != null && jumpTarget.equals("fragmentWithdraw")) {
                                            payResult.setValue("THE_CARD_BINDING_PAGE_IS_SUCCESSFUL");
                                        } else {
                                            payResult.setValue("THE_WITHDRAWAL_IS_SUCCESSFUL");
                                        }
                                    } else {
                                        ToastUtils.showLong(payBindCardRequestBaseResponse.getMessage());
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
            } else {

                // Sends orderNum from an earlier submitBindCard and the user's verifyCode. If no
                // code was requested yet, orderNum is still "" and is sent that way.
                model.signCard(MMKV.defaultMMKV().getString("accessToken", ""), phone, orderNum.get(), verifyCode.get(), bindCode)
                        .doOnSubscribe(VerifiedModel.this)
                        .doOnSubscribe(this::showSubmitDialogForCard)
                        .subscribe(new ResponseObserver<BaseResponse<PostCardInfoRequest>>() {
                            @Override
                            public void onResult(BaseResponse<PostCardInfoRequest> response) {
                                // goToWithDraw and goToPay both give JUMP_TO_BANK_CARD here; every
                                // other target, null included, gives
                                // THE_CARD_BINDING_PAGE_IS_SUCCESSFUL.
                                if (response.isOk()) {
                                    if (jumpTarget != null && jumpTarget.equals("goToWithDraw")) {
                                        payResult.setValue("JUMP_TO_BANK_CARD");
                                    } else if (jumpTarget != null && jumpTarget.equals("goToPay")) {
                                        payResult.setValue("JUMP_TO_BANK_CARD");
                                    } else {
                                        payResult.setValue("THE_CARD_BINDING_PAGE_IS_SUCCESSFUL");
                                    }
                                } else {
                                    ToastUtils.showLong(response.getMessage());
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
                                new StringBuilder().append("postCardSignonError: ").append(t);
                                dismissDialog();
                            }
                        });

            }


        }

        // Each of the three helpers is the doOnSubscribe hook of one request chain, and all show
        // the same text.
        private void showSubmitDialog(Disposable disposable) throws Throwable {
            showDialog("正在提交...");
        }

        private void showSubmitDialogForPay(Disposable disposable) throws Throwable {
            showDialog("正在提交...");
        }

        private void showSubmitDialogForCard(Disposable disposable) throws Throwable {
            showDialog("正在提交...");
        }
    });
    /**
     * Requests the SMS code by running submitBindCard, which itself checks only the phone length.
     */
    public BindingCommand submitCommand = new BindingCommand<>(this::submitBindCard);

    /**
     * Re-reads all four inputs and sets submitEnabled when the phone has exactly 11 characters,
     * the ID card exactly 18, and name and card number are non-empty. Unless payType is "pays",
     * verifyCode must also be non-empty. Both cardType branches compute the same rule. Example:
     * with payType null, complete inputs but verifyCode "" leave the button disabled; once
     * checkPayCode sets "pays", the same inputs enable it on the next edit.
     */
    private void updateSubmitEnabled(Object o) {
        realName = nameEditText.getRealText();
        bankCardNo = cardEditText.getRealText();
        idCard = idCardEditText.getRealText();
        phone = phoneEditText.getRealText();

        boolean isValidPhone = phone.length() == 11; // 简单校验手机号长度
        boolean isValidName = !realName.isEmpty();



        boolean isValidIdCard = idCard.length() == 18; // 简单校验身份证长度
        boolean isValidBank = !TextUtils.isEmpty(bankCardNo);




        boolean isVerifyCode = !verifyCode.get().isEmpty();

        // Written so that a null payType counts as not "pays", and the SMS code is then required.
        boolean isAuthenticated = "pays".equals(payType);

        if (cardType.intValue() == 2) {
            if (isAuthenticated) {
                submitEnabled.set(isValidPhone && isValidName &&
                        isValidIdCard && isValidBank );
            } else {
                submitEnabled.set(isValidPhone && isValidName &&
                        isValidIdCard && isValidBank && isVerifyCode);
            }
        } else {
            if (isAuthenticated) {
                new StringBuilder().append("getDate: 1 ").append(payType);
                submitEnabled.set(isValidPhone && !realName.isEmpty() &&
                        idCard.length() == 18 && isValidBank );
            } else {
                submitEnabled.set(isValidPhone && !realName.isEmpty() &&
                        idCard.length() == 18 && isValidBank && isVerifyCode);
            }
        }


    }


    /**
     * Opens the Unicorn customer-service screen with the app package name and app name as the
     * consult source; bound to serviceCommand.
     */
    private void openCustomerService() {
        ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(),
                AppUtils.getAppName(), "联系客服");
        Unicorn.openServiceActivity(getApplication(), "在线客服", source);
    }


    /**
     * Calls getBankCardList with the fixed argument "2" and bc. It then copies logo and name from
     * every entry whose bank code equals the first argument. If several match, the last wins; if
     * none match, or the call fails, both stay unchanged. queryBankByCard passes the resolved bank
     * code first.
     */
    public void loadBankCardList(String bankName, String bc) {
        new StringBuilder().append("getCardList: ").append(payType).append("银行卡---").append(bankName);
        model.getBankCardList(MMKV.defaultMMKV().getString("accessToken", ""), "2", bc)
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<BankCardListRequest>>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<List<BankCardListRequest>> listBaseResponse) {

                        List<BankCardListRequest> bankCards = listBaseResponse.getData();

                        if (listBaseResponse.isOk() && bankCards != null) {
                            for (BankCardListRequest bankCard : bankCards) {
                                if (TextUtils.equals(bankName, bankCard.getBankCode())) {
                                    bankLogoUrl.set(bankCard.getBankLogoUrl().toString());
                                    // The parameter bankName hides the LiveData field, hence the
                                    // qualified VerifiedModel.this.bankName.
                                    VerifiedModel.this.bankName.setValue(bankCard.getBankName());
                                }
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable t) {
                        new StringBuilder().append("onNext2: ").append(t);
                    }
                });
    }

    /**
     * Only the exact value "pays" matters: it drops the SMS code requirement in
     * updateSubmitEnabled and routes payCommand to bindPayCard. checkPayCode sets it to "pays" or
     * "", and it is null until something sets it.
     */
    public String payType;

    public void setPayType(String payType) {
        this.payType = payType;
        new StringBuilder().append("getDate: 0 ").append(payType);
    }

    /**
     * Sends bindCard with the current inputs, bindCode and bankCode to start binding. On success,
     * a non-empty URL goes to redirectUrl; otherwise the returned order number is kept for
     * signCard and the resend countdown restarts. A not-ok response toasts its message. The three
     * cardType branches differ only in the dialog hook, and in that cardType 2 also toasts
     * "获取失败，请稍后重试" on error.
     */
    public final void submitBindCard() {

        realName = nameEditText.getRealText();
        bankCardNo = cardEditText.getRealText();
        idCard = idCardEditText.getRealText();
        phone = phoneEditText.getRealText();

        // Any phone length other than 11, including empty, shows this toast and sends nothing.
        if (phone.length() == 11) {
            if (cardType.intValue() == 2) {
                model.bindCard(MMKV.defaultMMKV().getString("accessToken", ""), realName, idCard, bankCardNo, phone, bindCode, bankCode, "")
                        .doOnSubscribe(this)
                        .doOnSubscribe(this::showGetDialog)
                        .subscribe(new BaseObserver<BaseResponse<PostCardInfoRequest>>() {
                            @Override
                            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<PostCardInfoRequest> postCardInfoRequestBaseResponse) {
                                if (postCardInfoRequestBaseResponse.isOk()) {
                                    // URL 不为空时跳转到该地址，否则开始倒计时

                                    if (!TextUtils.isEmpty(postCardInfoRequestBaseResponse.getData().getUrl())) {
                                        redirectUrl.setValue(postCardInfoRequestBaseResponse.getData().getUrl());
                                    } else {
                                        orderNum.set(postCardInfoRequestBaseResponse.getData().getOrderNum());
                                        // Removing pending ticks first keeps a single countdown
                                        // running. Without it, a second request would stack two
                                        // runnables and the count would drop by two each second.
                                        handler.removeCallbacks(countdownRunnable);
                                        countdown = 60;
                                        // post runs the first tick at once, showing 60s.
                                        handler.post(countdownRunnable);
                                    }
                                } else {
                                    ToastUtils.showShort(postCardInfoRequestBaseResponse.getMessage());
                                }
                            }

                            @Override
                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable t) {
                                dismissDialog();
                                ToastUtils.showShort("获取失败，请稍后重试");
                                new StringBuilder().append("onError-annotations: ").append(t);
                            }

                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }
                        });

            } else if (cardType.intValue() == 1) {
                model.bindCard(MMKV.defaultMMKV().getString("accessToken", ""), realName, idCard, bankCardNo, phone, bindCode, bankCode, "")
                        .doOnSubscribe(this)
                        .doOnSubscribe(this::showGetDialogForPay)
                        .subscribe(new BaseObserver<BaseResponse<PostCardInfoRequest>>() {
                            @Override
                            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<PostCardInfoRequest> postCardInfoRequestBaseResponse) {
                                if (postCardInfoRequestBaseResponse.isOk()) {
                                    // URL 不为空时跳转到该地址，否则开始倒计时
                                    if (!TextUtils.isEmpty(postCardInfoRequestBaseResponse.getData().getUrl())) {
                                        redirectUrl.setValue(postCardInfoRequestBaseResponse.getData().getUrl());
                                    } else {
                                        orderNum.set(postCardInfoRequestBaseResponse.getData().getOrderNum());
                                        handler.removeCallbacks(countdownRunnable);
                                        countdown = 60;
                                        handler.post(countdownRunnable);
                                    }
                                } else {
                                    ToastUtils.showShort(postCardInfoRequestBaseResponse.getMessage());
                                }
                            }

                            @Override
                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable t) {
                                dismissDialog();
                                new StringBuilder().append("onError-annotations: ").append(t);
                            }

                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }
                        });

            } else {
                model.bindCard(MMKV.defaultMMKV().getString("accessToken", ""), realName, idCard, bankCardNo, phone, bindCode, bankCode, "")
                        .doOnSubscribe(this)
                        .doOnSubscribe(this::showGetDialogForCard)
                        .subscribe(new BaseObserver<BaseResponse<PostCardInfoRequest>>() {
                            @Override
                            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<PostCardInfoRequest> postCardInfoRequestBaseResponse) {
                                if (postCardInfoRequestBaseResponse.isOk()) {
                                    // URL 不为空时跳转到该地址，否则开始倒计时
                                    if (!TextUtils.isEmpty(postCardInfoRequestBaseResponse.getData().getUrl())) {
                                        redirectUrl.setValue(postCardInfoRequestBaseResponse.getData().getUrl());
                                    } else {
                                        orderNum.set(postCardInfoRequestBaseResponse.getData().getOrderNum());
                                        handler.removeCallbacks(countdownRunnable);
                                        countdown = 60;
                                        handler.post(countdownRunnable);
                                    }
                                } else {
                                    ToastUtils.showShort(postCardInfoRequestBaseResponse.getMessage());
                                }
                            }

                            @Override
                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable t) {
                                dismissDialog();
                                new StringBuilder().append("onError-annotations: ").append(t);
                            }

                            @Override
                            public void onComplete() {
                                dismissDialog();

                            }
                        });
            }

        } else {
            ToastUtils.showLong("手机号不允许为空");

        }
    }

    private void showGetDialog(Disposable disposable) throws Throwable {
        showDialog("正在获取...");
    }

    /**
     * Holds the last successful getHistoryCard result; failures and null data leave it unchanged.
     */
    public MutableLiveData<HistoryCardRequest> historyCard = new MutableLiveData<>();

    private void showGetDialogForPay(Disposable disposable) throws Throwable {
        showDialog("正在获取...");
    }

    private void showGetDialogForCard(Disposable disposable) throws Throwable {
        showDialog("正在获取...");
    }

    public void loadHistoryCard() {
        model.getHistoryCard()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<HistoryCardRequest>>() {
                    @Override
                    public void onResult(BaseResponse<HistoryCardRequest> response) {
                        if (response.isOk() && response.getData() != null) {
                            // postValue is accepted from any thread and delivers the value on the
                            // main thread.
                            historyCard.postValue(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * Set from a successful getCardBelong response. bindCard and bindPayCard send it, and it is
     * null until then.
     */
    public String bankCode;

    /**
     * The parameter bankCode is what gets sent to getCardBelong. The field bankCode is set only from a
     * successful response, so it keeps its old value on failure.
     */
    public void queryBankByCard(String bankCode, String bankName) {
        new StringBuilder().append("payAndCoderun1111111111 ").append(bankName);
        model.getCardBelong(bankCode)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<LocaleRequest>>() {
                    @Override
                    public void onResult(BaseResponse<LocaleRequest> history) {
                        if (history.isOk() && history.getData() != null) {
                            loadBankCardList(history.getData().getBankCode(), bankName);
                            VerifiedModel.this.bankCode = history.getData().getBankCode();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    public DesensitizeEditText nameEditText;
    public DesensitizeEditText cardEditText;
    public DesensitizeEditText idCardEditText;
    public DesensitizeEditText phoneEditText;

    /**
     * Must be called before any command or input change is handled. Each of them calls getRealText
     * on these four views and would throw a NullPointerException if they were unset.
     */
    public void bindInputs(DesensitizeEditText name, DesensitizeEditText card, DesensitizeEditText idCard, DesensitizeEditText phone) {
        this.nameEditText = name;
        this.cardEditText = card;
        this.idCardEditText = idCard;
        this.phoneEditText = phone;

    }

    /**
     * Switches to pays mode only when the list is non-empty and its first entry's chargeSign is 0;
     * it then also posts true to paysFlag. An empty list or another chargeSign sets payType to ""
     * directly, bypassing setPayType and leaving paysFlag alone. A not-ok response toasts its
     * message and leaves payType as it was.
     */
    public void checkPayCode(String value) {
        model.getPayCodeInfos(value)
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<List<PayCodeInfoRequest>>>() {
                    @Override
                    public void onResult(BaseResponse<List<PayCodeInfoRequest>> response) {
                        if (response.isOk() && response.getData() != null) {

                            if (!response.getData().isEmpty() && response.getData().get(0).getChargeSign() == 0) {

                                setPayType("pays");
                                paysFlag.postValue(true);
                            } else {
                                payType = "";

                            }

                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public MutableLiveData<Boolean> paysFlag = new MutableLiveData<>();

    public void queryValue(String value) {
        model.getSingle(value)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {
                    @Override
                    public void onResult(BaseResponse<SingleEntity> response) {
                        if (response.isOk() && response.getData() != null && response.getData().getList() != null
                                && !response.getData().getList().isEmpty()) {
                            valueField.set(response.getData().getList().get(0).getValue());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks. Otherwise they would keep running on the handler and
        // updating sendCodeText after the model is destroyed.
        handler.removeCallbacks(countdownRunnable);
    }


    public BindingCommand serviceCommand = new BindingCommand<>(this::openCustomerService);
    public ObservableField<String> bindPage = new ObservableField<>("");

    /**
     * Seconds left. It is reset to 60 by submitBindCard and when the countdown ends.
     */
    public int countdown = 60;  // 倒计时秒数
    /**
     * Created without a Looper argument, so it uses the Looper of the thread that constructs the
     * model. The runnable calls LiveData.setValue, which must run on the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Each tick shows the current count, then decrements it. Starting at 60, the text reads
     * 重新发送(60s) down to 重新发送(1s), one second apart. On the tick that shows 1s the count reaches 0;
     * it is reset to 60, the text returns to 获取验证码, and nothing is reposted.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            sendCodeText.setValue("重新发送(" + String.valueOf(countdown) + "s)");
            countdown--;

            if (countdown == 0) {
                countdown = 60;  // 重置倒计时
                sendCodeText.setValue("获取验证码");
                handler.removeCallbacks(this);  // 停止倒计时
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Fetches the pay document and stores its bindPage. The code argument is not sent; it is saved
     * to bindCode only on success, so a failure leaves bindCode as it was (null at first). That
     * value is then sent by bindCard, bindPayCard and signCard.
     */
    public void loadBindPage(String code) {
        model.getPayDoc()
                .subscribe(new ResponseObserver<BaseResponse<PayDocRequest>>() {
                    @Override
                    public void onResult(BaseResponse<PayDocRequest> response) {
                        if (response.isOk() && response.getData() != null) {

                            bindPage.set(response.getData().getBindPage());
                            bindCode = code;
                            new StringBuilder().append("getMsgonResult: ").append(bindCode);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        new StringBuilder().append("getPayDoconError: ").append(t);
                    }
                });
    }


    public void setCardType(Integer type) {
        this.cardType = type;
    }

    /**
     * Set by loadBindPage on success.
     */
    public String bindCode;
}
