/*
 * Runs a UnionPay card payment in three steps that share state through fields. `loadBrandList`
 * fetches the cards for a pay code, stores that code in `payCode` and preselects the first
 * available card. The send-code command then calls `requestUnionPayOrder` with the selected card,
 * which starts the resend countdown and stores the returned order number in `orderNo`. Submit
 * calls `confirmUnionPay` with `orderNo`, the 6-character SMS code, device id, IP address and
 * `payCode`, and raises `successEvent` on success. Other methods fill display data, such as the
 * option text, the pay document page and the bank-card list, and one command opens online customer
 * service.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.BankCardListRequest;
import com.gartetro.user.entity.BrandListRequest;
import com.gartetro.user.entity.PayDocRequest;
import com.gartetro.user.entity.SingleEntity;
import com.gartetro.user.entity.UnionPayConfirmRequset;
import com.gartetro.user.entity.UnionPayEntity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BankCardMaskUtils;
import unnamed.BaseObserver;
import unnamed.BindingCommand;
import unnamed.EventTracker;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UserApiFacade;
import unnamed.CommonUtils;

public class UnionPayCardModel extends ToolbarViewModel<UserApiFacade> {
    public ObservableField<String> orderNo = new ObservableField<>("");
    public MutableLiveData<BrandListRequest> selectedBankCard = new MutableLiveData<>();
    public ObservableField<String> mobile = new ObservableField<>("");
    /**
     * Unlike the other text fields this one is LiveData. The send command looks for the "重新发送"
     * prefix in it to tell that a countdown is running.
     */
    public MutableLiveData<String> sendCodeText = new MutableLiveData("获取验证码");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> payCode = new ObservableField<>("");
    public MutableLiveData<String> selectedOptionText = new MutableLiveData<>("");
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    /**
     * Set to `true` only after the server accepts `confirmUnionPay`; the view observes it to
     * finish the payment.
     */
    public MutableLiveData<Boolean> successEvent = new MutableLiveData<>();
    public BindingCommand verifyCodeChangedCommand;
    public BindingCommand sendCodeCommand;
    public MutableLiveData<List<BrandListRequest>> brandList = new MutableLiveData<>();
    public ObservableField<String> maskedBankAccount = new ObservableField<>("");
    public String cardNumber;
    /**
     * Seconds left on the resend countdown; `requestUnionPayOrder` sets it back to 60 before each
     * new countdown.
     */
    public int countdown = 60;
    /**
     * Filled by `loadPayDocument` with the page value from the pay document response.
     */
    public ObservableField<String> uniopayPage = new ObservableField<>("");
    public ObservableField<List<BankCardListRequest>> bankCardList = new ObservableField<>();
    public Handler handler = new Handler();
    // Updates the resend label once a second until the countdown runs out
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // `setValue` must run on the main thread, so `handler` has to be created there.
            // Starting from 60, the label shows 60s down to 2s, and the run that would show 1s
            // resets it to "获取验证码" at once.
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

    /**
     * Submits unconditionally; only the binding to `submitEnabled` keeps it from firing before a
     * 6-character code is entered.
     */
    public BindingCommand submitCommand  = new BindingCommand<>(() -> {
        confirmUnionPay();
    });
    public BindingCommand contactServiceCommand;
    public UnionPayCardModel(@NonNull Application application, @NonNull UserApiFacade repository) {
        super(application, repository);
        verifyCodeChangedCommand = new BindingCommand<>(v -> updateSubmitState(v));
        sendCodeCommand = new BindingCommand<>(() -> {
            // Only the countdown label is checked, so taps are ignored only while a countdown is
            // showing.
            if (sendCodeText.getValue().contains("重新发送")) {
                return;
            }
            // `requestUnionPayOrder` reads several fields from `selectedBankCard.getValue()`, so
            // it must not run while no card is selected.
            if (selectedBankCard.getValue() == null) {
                ToastUtils.showLong("请选择银行卡");
                return;
            }
            requestUnionPayOrder();
        });
        contactServiceCommand = new BindingCommand<>(() -> {
            // The consult source is built from the app's package name and display name, and the
            // service activity is opened with the application context.
            ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");

            Unicorn.openServiceActivity(getApplication(),
                    "在线客服",
                    source);
        });
    }

    private void updateSubmitState(Object unused) {
        // A null value from the binding disables submit. Otherwise submit depends only on
        // `verifyCode` being exactly 6 characters, not on the value passed in.
        if (unused == null) {
            submitEnabled.set(false);
            return;
        }
        submitEnabled.set(verifyCode.get().length() == 6);
    }

    /**
     * Precondition: `selectedBankCard` holds a card. The send command enforces this, but a direct
     * caller must ensure it.
     */
    public final void requestUnionPayOrder() {
        StringBuilder sb = new StringBuilder();
        sb.append("getMsg: ");
        sb.append(mobile.get()).append("---银行卡号---").append(selectedBankCard.getValue().getBankAccount()).append("---bankCode---").append(selectedBankCard.getValue().getBankCode()).append("---certNo---").append(selectedBankCard.getValue().getCertNo()).append("---name---").append(selectedBankCard.getValue().getName()).append("---phone----").append(selectedBankCard.getValue().getPhone()).append("---payAndCode---").append(payCode.get());
        // The account, bank code, cert number, name and phone all come from the selected card, and
        // `payCode` comes from the last successful `loadBrandList`.
        model.requestUnionPay(MMKV.defaultMMKV().getString("accessToken", ""), mobile.get(), selectedBankCard.getValue().getBankAccount(), payCode.get(),
                selectedBankCard.getValue().getBankCode(), selectedBankCard.getValue().getCertNo(), selectedBankCard.getValue().getName(), selectedBankCard.getValue().getPhone())
                .doOnSubscribe(this::showProcessingDialog).subscribe(new ResponseObserver<BaseResponse<UnionPayEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UnionPayEntity> result) {
                        if (result.isOk() && result.getData() != null) {
                            // The pending tick is removed before `countdown` is reset and the task
                            // reposted, so a repeated request restarts one countdown at 60 instead
                            // of running two chains that both decrement `countdown`.
                            handler.removeCallbacks(countdownTask);
                            countdown = 60;
                            handler.post(countdownTask);
                            // `confirmUnionPay` needs this order number; until an order succeeds
                            // it stays an empty string.
                            orderNo.set(result.getData().getOrderNum());
                        } else {
                            ToastUtils.showLong(result.getMessage());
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

    public void loadPayDocument(String desc) {
        // Starts two independent requests, the option text for dictionary key
        // "union_recharge_no_card_doc" and the pay document. Neither waits for the other, so their
        // results may arrive in either order.
        loadOptionDesc("union_recharge_no_card_doc", desc);
        StringBuilder sb = new StringBuilder();
        sb.append("getPayDocYz: ").append(desc);
        model.getPayDoc().subscribe(new ResponseObserver<BaseResponse<PayDocRequest>>() {
            @Override
            public void onSuccess(BaseResponse<PayDocRequest> result) {
                if (result.isOk() && result.getData() != null) {
                    // `uniopayPage` changes only on an OK response with data; on errors it keeps
                    // its previous value.
                    uniopayPage.set(result.getData().getUniopayPage());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                StringBuilder sb = new StringBuilder();
                sb.append("getPayDoconError: ");
                sb.append(e);
            }
        });
    }

    public void loadBrandList(String desc) {
        // `desc` becomes `payCode` only when the response is OK and the list is non-empty, so a
        // failed load leaves the previous pay code in place.
        model.getBrandList(MMKV.defaultMMKV().getString("accessToken", ""), desc).subscribe(new ResponseObserver<BaseResponse<List<BrandListRequest>>>() {

            @Override
            public void onSuccess(BaseResponse<List<BrandListRequest>> result) {
                StringBuilder sb = new StringBuilder();
                sb.append("onResult: ");
                sb.append(result.getData());
                if (result.isOk() && !result.getData().isEmpty()) {
                    payCode.set(desc);
                    brandList.setValue(result.getData());
                    for (int i = 0; i < result.getData().size(); i++) {
                        // Picks the first card whose `available` equals 1. For example, with
                        // values [0, 1, 1] the entry at index 1 is chosen. If none is 1,
                        // `brandList` is still updated but the earlier selection stays.
                        if (result.getData().get(i).getAvailable() == 1) {
                            selectedBankCard.setValue(result.getData().get(i));
                            maskedBankAccount.set(BankCardMaskUtils.maskAccount(result.getData().get(i).getBankAccount()));
                            break;
                        }
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                StringBuilder sb = new StringBuilder();
                sb.append("ThrowableonError: ");
                sb.append(e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(countdownTask);
    }

    /**
     * Shows the dialog, reloads the card list for `cardNo` and selects the entry that is available
     * and whose bank account equals `bankAccount`. With no match the current selection stays. The
     * dialog is dismissed at the end of `onSuccess` and in `onError`.
     */
    public void selectBankCard(String cardNo, String bankAccount) {
        showDialog();
        model.getBrandList(MMKV.defaultMMKV().getString("accessToken", ""), cardNo).subscribe(new ResponseObserver<BaseResponse<List<BrandListRequest>>>() {

            @Override
            public void onSuccess(BaseResponse<List<BrandListRequest>> result) {
                StringBuilder sb = new StringBuilder();
                sb.append("onResult:selectABankCard ");
                sb.append(result.getData());
                if (result.isOk() && !result.getData().isEmpty()) {
                    for (int i = 0; i < result.getData().size(); i++) {
                        // `bankAccount` is the receiver of `equals`, so it must be non-null; an
                        // entry with a null account just fails to match.
                        if (result.getData().get(i).getAvailable() == 1 && bankAccount.equals(result.getData().get(i).getBankAccount())) {
                            selectedBankCard.setValue(result.getData().get(i));
                            maskedBankAccount.set(BankCardMaskUtils.maskAccount(result.getData().get(i).getBankAccount()));
                            break;
                        }
                    }
                }
                dismissDialog();

            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                StringBuilder sb = new StringBuilder();
                sb.append("selectABankCardError: ");
                sb.append(e);
                dismissDialog();
            }
        });
    }

    public void confirmUnionPay() {
        // Sends the `orderNo` stored by `requestUnionPayOrder`, the typed code, device id and IP
        // address from `CommonUtils`, and the current `payCode`. Without a prior successful order,
        // `orderNo` is an empty string.
        model.confirmUnionPay(MMKV.defaultMMKV().getString("accessToken", ""),
                        orderNo.get(), verifyCode.get(), CommonUtils.getDeviceId()
                        , CommonUtils.getIpAddress(), payCode.get())
                .doOnSubscribe(this::showSubmitDialog).subscribe(new ResponseObserver<BaseResponse<UnionPayConfirmRequset>>() {
                    @Override
                    public void onSuccess(BaseResponse<UnionPayConfirmRequset> result) {
                        if (result.isOk()) {
                            setSuccessEvent(true);
                        } else {
                            ToastUtils.showLong(result.getMessage());
                            // After showing the server message, it records tracker event 322 one
                            // second later on a separate timer subscription.
                            Observable.timer(1, TimeUnit.SECONDS).subscribe(aLong -> {
                                EventTracker.track(322);
                            });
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

    /**
     * This method and `showProcessingDialog` show the same message. Both have the
     * `Consumer<Disposable>` shape needed by `doOnSubscribe` and ignore the disposable.
     */
    private void showSubmitDialog(Disposable disposable) throws Throwable {
        showDialog("处理中...");
    }

    private void showProcessingDialog(Disposable disposable) throws Throwable {
        showDialog("处理中...");
    }

    public LiveData<Boolean> getSuccessEvent() {
        return successEvent;
    }

    public void setSuccessEvent(boolean success) {
        successEvent.setValue(success);
    }

    public void loadOptionDesc(String desc, String text) {
        // Unlike the other requests here, this one applies `RxSchedulers.ioToMain()` before
        // subscribing. It looks up the entries of dictionary key `desc` and shows the description
        // of the entry whose value equals `text`.
        model.getDictArray(desc).compose(RxSchedulers.ioToMain()).subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {
            @Override
            public void onSuccess(BaseResponse<SingleEntity> result) {
                if (result.isOk() && result.getData() != null && result.getData().getList() != null && !result.getData().getList().isEmpty()) {
                    boolean isFound = false;
                    for (SingleEntity.ListBean bean : result.getData().getList()) {
                        if (text.equals(bean.getValue())) {
                            isFound = true;
                            selectedOptionText.setValue(bean.getDesc());
                            StringBuilder sb = new StringBuilder();
                            sb.append("SingleEntityonResult: ");
                            sb.append(new Gson().toJson(bean));
                            break;
                        }
                    }
                    // Falls back to the first entry. For example, with values ["a", "b"], text "b"
                    // gives b's description, while text "c" gives a's. An empty or missing list
                    // leaves `selectedOptionText` unchanged.
                    if (!isFound) {
                        selectedOptionText.setValue(result.getData().getList().get(0).getDesc());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    public void loadBankCardList(String cardNo) {
        // Uses `BaseObserver` instead of `ResponseObserver`, so the raw `onNext`, `onError` and
        // `onComplete` callbacks are overridden directly. `bankCardList` is replaced only on an OK
        // response with non-null data, and errors leave it as it was.
        model.getBankCardList(MMKV.defaultMMKV().getString("accessToken", ""),"2",cardNo)
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<BankCardListRequest>>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<List<BankCardListRequest>> result) {
                        List<BankCardListRequest> requestResult = result.getData();
                        if (result.isOk() && requestResult != null) {
                            bankCardList.set(requestResult);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("onNext2: ");
                        sb.append(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The number set here is the `mobile` sent with `requestUnionPayOrder`.
     */
    public void setMobile(String mobileNo) {
        mobile.set(mobileNo);
    }
}
