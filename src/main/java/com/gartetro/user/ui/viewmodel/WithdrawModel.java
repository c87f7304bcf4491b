/*
 * Backs a withdraw screen. It loads the withdrawable balance, the minimum amount, a pay code and
 * the bound bank card from the API facade into observable fields the layout binds to, and runs the
 * withdraw flow through binding commands. fetchPayCode stores payCode and calls loadBindStatus,
 * which passes the first entry's withdraw sign to fetchBankCardInfo; that call fills the card
 * fields, bankCardNo and bindStatus. submitCommand validates the amount and requests a
 * verification code, starting a resend countdown on the shared Handler. confirmWithdrawCommand
 * validates again and sends the withdrawal with that code.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.HistoryCardRequest;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.BalanceRequest;
import com.gartetro.user.entity.BrandListRequest;
import com.gartetro.user.entity.PayCodeInfoRequest;
import com.gartetro.user.entity.PayDocRequest;
import com.gartetro.user.entity.SingleEntity;
import com.gartetro.user.entity.UnionPayConfirmRequset;
import com.gartetro.user.entity.WithdrawRequest;

import java.math.BigDecimal;
import java.util.List;

import unnamed.Action;
import unnamed.BankCardUtils;
import unnamed.BaseObserver;
import unnamed.BindingCommand;
import unnamed.NumberUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.TimeUtils;
import unnamed.UserApiFacade;

/**
 * The facade passed to the constructor is reached as model, and every network call in this class
 * goes through it.
 */
public class WithdrawModel extends ToolbarViewModel<UserApiFacade> {

    /**
     * This is null until fetchBalance succeeds; the amount commands check for null before using it.
     */
    public ObservableField<BigDecimal> balance = new ObservableField<>();
    /**
     * Set only through setBankCardText from fetchBankCardInfo, to either bankCardNo or an empty
     * string; submitCommand refuses to continue while it is empty.
     */
    public ObservableField<String> bankCardText = new ObservableField<>();
    /**
     * Starts as an empty string; confirmWithdrawCommand only proceeds while this is non-null.
     */
    public ObservableField<String> cardHint = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> idCardNo = new ObservableField<>();
    /**
     * Full account number, sent as-is with the withdrawal request, while maskedBankAccount holds
     * the BankCardUtils.mask form for display.
     */
    public ObservableField<String> bankAccount = new ObservableField<>();
    public ObservableField<String> maskedBankAccount = new ObservableField<>();
    public ObservableField<String> bankCode = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> bankName = new ObservableField<>();
    /**
     * Label for the send-code button; countdownRunnable replaces it with the remaining seconds and
     * restores the initial text when the countdown ends.
     */
    public MutableLiveData<String> sendCodeText = new MutableLiveData<>("获取验证码");
    /**
     * Must be exactly 6 characters before updateSubmitEnabled enables submitting.
     */
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> withdrawPage = new ObservableField<>("");
    /**
     * Raw text of the amount; the commands parse it with new BigDecimal, so it must hold a decimal
     * number once it is non-empty.
     */
    public ObservableField<String> amount = new ObservableField<>("");
    public MutableLiveData<String> minAmountText = new MutableLiveData<>("");
    /**
     * Set to true after the server accepts a withdrawal; observers read it through
     * getWithdrawSuccessLiveData.
     */
    public MutableLiveData<Boolean> withdrawSuccess = new MutableLiveData<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    /**
     * Runs on every input change; the passed value is ignored because updateSubmitEnabled reads
     * amount and verifyCode directly.
     */
    public BindingCommand<String> inputChangedCommand = new BindingCommand<>((value) -> {
        updateSubmitEnabled(value);
    });

    /**
     * Seconds left before a new code may be requested; shared with countdownRunnable and reset to
     * 60 before each run and when a run finishes.
     */
    public int countdown = 60;
    /**
     * The no-argument Handler uses the Looper of the thread that builds this model, and
     * countdownRunnable runs on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Null until fetchMinAmount succeeds; while null, every minimum-amount check is skipped.
     */
    public Integer minAmount;
    /**
     * Set by fetchPayCode and used by loadBindStatus and navigateToVerify to query pay-code info.
     */
    public String payCode;
    /**
     * Stays 0 unless fetchBankCardInfo sets it: 3 when the card is not bound to the channel and
     * the bind flag is "1", and 1 when the card request fails. It is passed to the verification
     * screen as "data".
     */
    public int bindStatus;
    /**
     * Holds no real card number: either the bound marker text or an empty string.
     * confirmWithdrawCommand refuses to send while it is empty.
     */
    public String bankCardNo;

    public WithdrawModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Drops any pending tick so the countdown stops touching sendCodeText after the model is
        // cleared.
        handler.removeCallbacks(countdownRunnable);
    }

    private void updateSubmitEnabled(Object value) {
        // For example, amount "100" with code "123456" enables submitting, while amount "0" or
        // code "12345" disables it.
        if (!amount.get().equals("0") && verifyCode.get().length() == 6 && !TextUtils.isEmpty(amount.get())) {
            submitEnabled.set(true);
        } else {
            submitEnabled.set(false);
        }
    }

    /**
     * 验证码重发倒计时，每秒刷新一次
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            sendCodeText.setValue("重新发送(" + countdown + "s)");
            countdown--;
            if (countdown == 0) {
                countdown = 60;
                sendCodeText.setValue("获取验证码");
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    //输入金额检测
    public BindingCommand amountCheckCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            new StringBuilder().append("call: ").append(balance.get());
            if (balance.get() == null) {
                return;
            }
            //检查是否小于最小提现金额
            if (minAmount != null && (balance.get()).compareTo(new BigDecimal(minAmount)) < 0) {
                ToastUtils.showLong("最小提现金额为" + minAmount+"元");
            } else {
                amount.set(String.valueOf(balance.get()));
            }
        }
    });

    public BindingCommand historyCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            fetchHistoryCard();
        }
    });
    public BindingCommand clearAmountCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            amount.set("");
        }
    });
    /**
     * Despite its name, this command only validates and asks the server for a verification code.
     * Checks run in order: a card is present, an amount is entered, the amount is within the
     * balance, it is at least minAmount, and it is at most 5000.
     */
    public BindingCommand submitCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            //检查是否小于最小提现金额
           if (TextUtils.isEmpty(bankCardText.get())){
               ToastUtils.showLong("请添加提现银行卡");
           }else if(TextUtils.isEmpty(amount.get())){
               ToastUtils.showLong("请输入金额");
           }else {
               BigDecimal amountVale = new BigDecimal(amount.get());
                // A missing balance is reported the same way as an amount over the balance.
                if(balance.get() == null || NumberUtils.isGreater(amount.get(),balance.get().toString())){
                    ToastUtils.showLong("输入金额超过可提现金额");
                }else if(minAmount != null  && amountVale.compareTo(new BigDecimal(minAmount)) < 0){
                    ToastUtils.showLong("最小提现金额为" + minAmount+"元");
                } else if (amountVale.compareTo(new BigDecimal(5000)) > 0) {
                    ToastUtils.showLong("最大提现金额为5000元");
                } else {
                    model.checkWithdrawVerify(MMKV.defaultMMKV().getString("accessToken", ""))
                            .subscribe(new ResponseObserver<BaseResponse<UnionPayConfirmRequset>>(){

                                @Override
                                public void onResult(BaseResponse<UnionPayConfirmRequset> response) {
                                    if (response.isOk()){
                                        // Removing the pending tick first means repeated taps
                                        // never leave two chains running, which would count down
                                        // twice per second.
                                        handler.removeCallbacks(countdownRunnable);
                                        countdown = 60;
                                        handler.post(countdownRunnable);
                                    }else{
                                        ToastUtils.showLong(response.getMessage());
                                    }
                                }
                            });

                }
           }
        }
    });
    /**
     * Repeats the amount checks from submitCommand and also needs a non-empty bankCardNo. It then
     * sends the card holder's details, the code and a timestamp, with a progress dialog shown from
     * subscription until completion or error.
     */
    public BindingCommand confirmWithdrawCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (cardHint.get() != null) {
                //检查是否小于最小提现金额
                //校验输入金额
                BigDecimal amountVale = new BigDecimal(amount.get());
                if(balance.get() == null || NumberUtils.isGreater(amount.get(),balance.get().toString())){
                    ToastUtils.showLong("输入金额超过可提现金额");
                } else if (minAmount != null && amountVale.compareTo(new BigDecimal(minAmount)) < 0) {
                    ToastUtils.showLong("最小提现金额为" + minAmount+"元");
                } else if (amountVale.compareTo(new BigDecimal(5000)) > 0) {
                    ToastUtils.showLong("最大提现金额为5000元");
                } else if(TextUtils.isEmpty(bankCardNo)){
                    ToastUtils.showLong("请先绑定提现银行卡");
                } else {
                    model.submitWithdraw(MMKV.defaultMMKV().getString("accessToken", ""),
                                    amount.get(), bankAccount.get(), userName.get(), phone.get(), idCardNo.get(),
                                    bankName.get(), bankCode.get(), verifyCode.get(),TimeUtils.getTimestamp())
                            .doOnSubscribe(disposable -> showSubmittingDialog(disposable))
                            .subscribe(new ResponseObserver<BaseResponse<WithdrawRequest>>(){
                                @Override
                                public void onResult(BaseResponse<WithdrawRequest> response) {
                                    if (response.isOk()) {
                                        setWithdrawSuccess(true);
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
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissDialog();

                                }
                            });
                }
            }
        }

        // Matches the doOnSubscribe consumer signature; the disposable is not used, and the call
        // only shows the dialog.
        private void showSubmittingDialog(Disposable disposable) throws Throwable {
            showDialog("正在提交...");
        }
    });

    public BindingCommand contactServiceCommand = new BindingCommand<>(() -> openCustomerService());

    /**
     * Builds the consult source from the app's package name and display name, then opens the
     * Unicorn service screen from the application context.
     */
    private void openCustomerService() {
        ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(),
                AppUtils.getAppName(), "联系客服");
        Unicorn.openServiceActivity(getApplication(), "在线客服", source);
    }

    /**
     * Fetches pay-code info for payCode and routes to the verification screen based on the first
     * entry's withdraw sign. Sign 1 sends an empty "pay" extra and sign 0 sends "pays"; any other
     * value navigates nowhere. historyCardRequest is null when fetchHistoryCard found no history.
     */
    public void navigateToVerify(HistoryCardRequest historyCardRequest) {
        model.getPayCodeInfos(payCode).doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<List<PayCodeInfoRequest>>>() {
            @Override
            public void onResult(BaseResponse<List<PayCodeInfoRequest>> response) {
                if (response.isOk() && response.getData() != null && !response.getData().isEmpty()) {
                    if (response.getData().get(0).getWithdrawSign() != 0 && response.getData().get(0).getWithdrawSign() == 1) {
                        ARouter.getInstance().build("/user/UserVerified")
                                .withSerializable("historyCardRequest", historyCardRequest)
                                .withInt("data", bindStatus)
                                .withString("jump", "goToWithDraw")
                                .withString("payAndCode", payCode)
                                .withString("pay", "")
                                .withString("tip", "提现")
                                .navigation();
                    } else if (response.getData().get(0).getWithdrawSign() == 0) {
                        ARouter.getInstance().build("/user/UserVerified")
                                .withSerializable("historyCardRequest", historyCardRequest)
                                .withInt("data", bindStatus)
                                .withString("jump", "goToWithDraw")
                                .withString("payAndCode", payCode)
                                .withString("pay", "pays")
                                .withString("tip", "提现")
                                .navigation();
                    }
                }else {
                    ToastUtils.showLong(response.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * Turns the first entry's withdraw sign into a string, for example 1 into "1", and passes it
     * with payCode to fetchBankCardInfo as the bind flag.
     */
    public void loadBindStatus() {
        model.getPayCodeInfos(payCode).doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<List<PayCodeInfoRequest>>>() {
            @Override
            public void onResult(BaseResponse<List<PayCodeInfoRequest>> response) {
                if (response.isOk() && response.getData() != null && !response.getData().isEmpty()) {
                    fetchBankCardInfo(payCode, response.getData().get(0).getWithdrawSign() + "");
                }else {
                    ToastUtils.showLong(response.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Takes the first list value for the given type as payCode. An empty or missing list leaves
     * payCode unchanged and skips loadBindStatus.
     */
    public void fetchPayCode(String payCodeType) {
        model.getSingle(payCodeType).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {
            @Override
            public void onResult(BaseResponse<SingleEntity> response) {
                if (response.isOk()){
                    if (response.getData() != null && response.getData().getList() != null && !response.getData().getList().isEmpty()){
                        payCode = response.getData().getList().get(0).getValue();
                        loadBindStatus();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Continues to navigateToVerify only when the user-info response is ok; failures and errors
     * end the chain silently.
     */
    public void checkUserInfo(HistoryCardRequest historyCardRequest) {
        model.getUserInfo(MMKV.defaultMMKV().getString("accessToken","")).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<UserEntity>>() {
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<UserEntity> response) {
                if (response.isOk()) {
                    navigateToVerify(historyCardRequest);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }
        });
    }

    public void fetchBalance() {
        model.getBalance().doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<BalanceRequest>>(){
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<BalanceRequest> response) {
                if (response.isOk() && response.getData() != null) {
                    // Stores the withdrawable balance, which the amount commands then compare
                    // against.
                    balance.set(response.getData().getCanWithdrawBalance());
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                new StringBuilder().append("getBalance-onError: ").append(e);
            }
        });
    }

    /**
     * Only a first entry marked available (1) updates the card fields and bankCardNo. With it, an
     * entry not bound to the channel and flag "1" gives bindStatus 3 and an empty bankCardNo;
     * otherwise bankCardNo becomes the bound marker. If the entry is unavailable, bankCardNo keeps
     * its earlier value.
     */
    public void fetchBankCardInfo(String brandCode, String bindFlag) {
        model.getBrandList(MMKV.defaultMMKV().getString("accessToken","") ,brandCode).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<List<BrandListRequest>>>(){
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<List<BrandListRequest>> response) {
                if (response.isOk() && response.getData() != null) {
                    if (response.getData().size() > 0 && response.getData().get(0).getAvailable() == 1){
                        if (!response.getData().get(0).isChannelBind() && bindFlag.equals("1")) {
                            bindStatus = 3;
                            bankCardNo = "";
                        } else {
                            bankCardNo = "已绑卡";
                        }
                        userName.set(response.getData().get(0).getName());
                        idCardNo.set(response.getData().get(0).getCertNo());
                        bankAccount.set(response.getData().get(0).getBankAccount());
                        maskedBankAccount.set(BankCardUtils.mask(response.getData().get(0).getBankAccount()));
                        bankCode.set(response.getData().get(0).getBankCode());
                        phone.set(response.getData().get(0).getPhone());
                        bankName.set(response.getData().get(0).getBank());
                    }
                } else {
                    // A failed response marks the status as 1 and clears the card, so confirming
                    // is refused.
                    bindStatus = 1;
                    bankCardNo = "";
                }
                // An empty or missing list always blanks the card text; otherwise the text mirrors
                // bankCardNo.
                if (response.getData() == null || response.getData().size() == 0){
                    setBankCardText("");
                }else {
                    setBankCardText(bankCardNo);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // Clearing bankCardNo blocks confirmWithdrawCommand, but bankCardText keeps its
                // previous value.
                bankCardNo = "";
            }
        });
    }


    public void fetchWithdrawPage() {
        model.getPayDoc().subscribe(new ResponseObserver<BaseResponse<PayDocRequest>>(){

            @Override
            public void onResult(BaseResponse<PayDocRequest> response) {
                if (response.isOk() && response.getData() != null) {
                    // Stores the withdraw page text from the pay document for the view to show.
                    withdrawPage.set(response.getData().getWithdrawPage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                new StringBuilder().append("getPayDoconError: ").append(e);
            }
        });
    }

    public void fetchHistoryCard() {
        model.getHistoryCard().compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<HistoryCardRequest>>() {
            @Override
            public void onResult(BaseResponse<HistoryCardRequest> response) {

                // Passes the history card on only when the server reports history exists, and null
                // otherwise; both paths go through checkUserInfo.
                if (response.isOk() && response.getData() != null) {
                    if (response.getData().isHasHistory()){
                        checkUserInfo(response.getData());
                    }else {
                        checkUserInfo( null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void fetchMinAmount() {
        model.getMinWithdrawAmount().doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<Integer>>(){
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<Integer> response) {
                if (response.isOk()) {
                    // Keeps both the numeric minimum used by the checks and its text form for
                    // display.
                    minAmount = response.getData();
                    minAmountText.setValue(response.getData().toString());
                    new StringBuilder().append("withdrawMinAmount: ").append(minAmountText.getValue());
                } else {
                    ToastUtils.showShort(response.getMessage());
                    new StringBuilder().append("withdrawMinAmount1111: ").append(minAmount);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                new StringBuilder().append("getBalance-onError: ").append(e);
            }
        });
    }

    public void setWithdrawSuccess(boolean b) {
        withdrawSuccess.setValue(b);
    }

    /**
     * The parameter shares the field's name, but only the observable text is updated; the
     * bankCardNo field is left as it is.
     */
    public void setBankCardText(String bankCardNo) {
        bankCardText.set(bankCardNo);
    }

    public LiveData<Boolean> getWithdrawSuccessLiveData() {
        return withdrawSuccess;
    }
}
