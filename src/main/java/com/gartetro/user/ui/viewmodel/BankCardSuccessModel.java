/*
 * Shows the card bound to one pay channel, decides whether it counts as bound, and routes the user
 * to verification. The chain starts at loadPayCodeInfo, which stores payCodeType and looks up the
 * channel's pay code into payAndCode; loadPayCodeSign then fetches that code's charge and withdraw
 * signs, and loadCardInfo fills the name, ID, account and phone fields while loadBankCards
 * resolves the bank name. Separately, loadHistoryCard leads through verifyAndPay to goToVerify,
 * which opens the verification route with the history card and bindState and then finishes the
 * screen. payCodeType and payAndCode must be set before the card and verify steps read them.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import android.app.Application;
import android.text.TextUtils;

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
import com.gartetro.user.entity.BankCardListRequest;
import com.gartetro.user.entity.CardInfoRequest;
import com.gartetro.user.entity.PayCodeInfoRequest;
import com.gartetro.user.entity.SingleEntity;

import java.util.List;

import unnamed.Action;
import unnamed.BaseObserver;
import unnamed.BindingCommand;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UserApiFacade;

public class BankCardSuccessModel extends ToolbarViewModel<UserApiFacade> {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> certNo = new ObservableField<>("");
    public ObservableField<String> bankAccount = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Label is "bind now" when unbound and "unbind or change bank card" when bound.
     */
    public ObservableField<String> buttonText = new ObservableField<>("");
    /**
     * Whether the card counts as bound for the current channel; false until loadCardInfo sets it.
     */
    public ObservableField<Boolean> channelBound = new ObservableField<>(false);
    /**
     * Pay code value set by loadPayCodeInfo; sent to getPayCodeInfos, passed on as loadCardInfo's
     * cardType and carried as a route extra.
     */
    public String payAndCode;
    /**
     * Sent as the "data" int extra on verification; set to 1 when card info fails or comes back
     * empty, otherwise it keeps its last value.
     */
    public int bindState = 0;
    /**
     * "recharge_pay_code" or "withdraw_pay_code" selects which sign applies; set by
     * loadPayCodeInfo and read with equals, so it must be set before loadCardInfo or goToVerify
     * runs.
     */
    public String payCodeType;

    public BankCardSuccessModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
    }


    /**
     * chargeSign and withdrawSign are the decimal strings of the channel's signs, as built by
     * loadPayCodeSign.
     */
    public void loadCardInfo(String cardType,String chargeSign,String withdrawSign) {
        model.getCardInfo(MMKV.defaultMMKV().getString("accessToken", ""),
                cardType).doOnSubscribe(this).
                subscribe(new BaseObserver<BaseResponse<CardInfoRequest>>() {

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // A failed request is treated like an unbound card so the user is offered
                        // to bind one.
                        channelBound.set(false);
                        bindState = 1;
                        buttonText.set("立即绑定");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<CardInfoRequest> cardInfoRequestBaseResponse) {
                        if (cardInfoRequestBaseResponse.isOk() && cardInfoRequestBaseResponse.getData() != null) {
                            name.set(cardInfoRequestBaseResponse.getData().getName());
                            certNo.set(cardInfoRequestBaseResponse.getData().getCertNo());
                            bankAccount.set(cardInfoRequestBaseResponse.getData().getBankAccount());
                            phone.set(cardInfoRequestBaseResponse.getData().getPhone());
                            // The bank name comes from a second request that matches this bank
                            // code.
                            loadBankCards(cardInfoRequestBaseResponse.getData().getBankCode(), cardType);
                            // Sign "0" marks the card bound regardless of the server flag, "1"
                            // uses the server's channel-bind flag, and any other value leaves
                            // channelBound as it was. Example: recharge with chargeSign "1" and
                            // isChannelBind false yields the "bind now" label.
                            if (payCodeType.equals("recharge_pay_code")) {
                                switch (chargeSign) {
                                    case "0":
                                        channelBound.set(true);
                                        break;
                                    case "1":
                                        channelBound.set(cardInfoRequestBaseResponse.getData().isChannelBind());
                                        break;
                                }
                            } else if (payCodeType.equals("withdraw_pay_code")) {
                                switch (withdrawSign) {
                                    case "0":
                                        channelBound.set(true);
                                        break;
                                    case "1":
                                        channelBound.set(cardInfoRequestBaseResponse.getData().isChannelBind());
                                        break;
                                }
                            }
                            if (!channelBound.get()) {
                                buttonText.set("立即绑定");
                            } else {
                                buttonText.set("解除或更换银行卡");
                            }
                        } else {
                            channelBound.set(false);
                            bindState = 1;
                            buttonText.set("立即绑定");
                        }
                    }
                });
    }


    /**
     * Fetches the card list with the same fixed "2" argument and keeps the bank name of each entry
     * whose bank code equals payBankCode; if several match the last one wins, and if none match
     * bankName is left unchanged.
     */
    public void loadBankCards(String payBankCode, String cardType) {
        new StringBuilder().append("getCardList: ").append(cardType).append("银行卡---").append(payBankCode);

        model.getBankCardList(MMKV.defaultMMKV().getString("accessToken", ""), "2", cardType).doOnSubscribe(this).
                subscribe(new BaseObserver<BaseResponse<List<BankCardListRequest>>>() {
                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        new StringBuilder().append("onNext2: ").append(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<List<BankCardListRequest>> listBaseResponse) {

                        List<BankCardListRequest> data = listBaseResponse.getData();
                        if (listBaseResponse.isOk() && data != null) {
                            for (BankCardListRequest bankCardListRequest : data) {
                                if (TextUtils.equals(payBankCode, bankCardListRequest.getBankCode())) {
                                    bankName.set(bankCardListRequest.getBankName());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Uses ioMain scheduling rather than doOnSubscribe. The history record is passed on only when
     * hasHistory is true, otherwise null; a not-ok or empty response stops the chain.
     */
    public void loadHistoryCard() {
        model.getHistoryCard().compose(RxSchedulers.ioMain()).subscribe(new ResponseObserver<BaseResponse<HistoryCardRequest>>() {
            @Override
            public void onSuccess(BaseResponse<HistoryCardRequest> historyCardRequestBaseResponse) {
                if (historyCardRequestBaseResponse.isOk() && historyCardRequestBaseResponse.getData() != null) {
                    if (historyCardRequestBaseResponse.getData().isHasHistory()) {
                        verifyAndPay(historyCardRequestBaseResponse.getData());
                    } else {
                        verifyAndPay(null);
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
     * User info is fetched only as a gate: an ok response continues to goToVerify, a not-ok one
     * shows its message, and errors are ignored.
     */
    public void  verifyAndPay(HistoryCardRequest historyCardRequest){
        model.getUserInfo(MMKV.defaultMMKV()
                .getString("accessToken", "")).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<UserEntity>>() {
            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<UserEntity> userEntityBaseResponse) {
                if (userEntityBaseResponse.isOk()) {
                    goToVerify(historyCardRequest);
                } else {
                    ToastUtils.showLong(userEntityBaseResponse.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the pay code info again so the route extras follow the current signs. Sign 0 adds a
     * "pay" extra of "pays" and sign 1 leaves it out; the "tip" text is "recharge" or "withdraw"
     * according to payCodeType.
     */
    public void goToVerify(HistoryCardRequest historyCardRequest) {
        model.getPayCodeInfos(payAndCode).doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<List<PayCodeInfoRequest>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PayCodeInfoRequest>> basePaySuccessRequestBaseResponse) {
                if (basePaySuccessRequestBaseResponse.isOk() && basePaySuccessRequestBaseResponse.getData() != null && !basePaySuccessRequestBaseResponse.getData().isEmpty()) {
                    if (payCodeType.equals("recharge_pay_code")) {
                        // Only the first entry's sign is read; a sign other than 0 or 1 navigates
                        // nowhere, yet finish below still runs.
                        switch (basePaySuccessRequestBaseResponse.getData().get(0).getChargeSign()) {
                            case 0:
                                ARouter.getInstance().build("/user/UserVerified")
                                        .withSerializable("historyCardRequest", historyCardRequest)
                                        .withInt("data",bindState)
                                        .withString("payAndCode",payAndCode)
                                        .withString("pay","pays")
                                        .withString("tip","充值").navigation();
                                break;
                            case 1:
                                ARouter.getInstance().build("/user/UserVerified")
                                        .withSerializable("historyCardRequest", historyCardRequest)
                                        .withInt("data",bindState)
                                        .withString("payAndCode",payAndCode)
                                        .withString("tip","充值").navigation();
                                break;
                        }
                    } else if (payCodeType.equals("withdraw_pay_code")) {
                        switch (basePaySuccessRequestBaseResponse.getData().get(0).getWithdrawSign()) {
                            case 0:
                                ARouter.getInstance().build("/user/UserVerified")
                                        .withSerializable("historyCardRequest", historyCardRequest)
                                        .withInt("data",bindState)
                                        .withString("payAndCode",payAndCode)
                                        .withString("pay","pays")
                                        .withString("tip","提现").navigation();
                                break;
                            case 1:
                                ARouter.getInstance().build("/user/UserVerified")
                                        .withSerializable("historyCardRequest", historyCardRequest)
                                        .withInt("data",bindState)
                                        .withString("payAndCode",payAndCode)
                                        .withString("tip","提现").navigation();
                                break;
                        }
                    }
                    // Closes this screen after any ok, non-empty response, whichever branch ran.
                    finish();
                } else {
                    ToastUtils.showLong(basePaySuccessRequestBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                new StringBuilder().append("onNext: ------------------------------------------------").append(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    /**
     * Turns the first entry's integer signs into strings for loadCardInfo, so chargeSign 1 and
     * withdrawSign 0 become "1" and "0"; payAndCode is passed as the card type.
     */
    public void loadPayCodeSign() {
        model.getPayCodeInfos(payAndCode).doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<List<PayCodeInfoRequest>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PayCodeInfoRequest>> basePaySuccessRequestBaseResponse) {
                if (basePaySuccessRequestBaseResponse.isOk() && basePaySuccessRequestBaseResponse.getData() != null && basePaySuccessRequestBaseResponse.getData().size() > 0) {
                    loadCardInfo(payAndCode, basePaySuccessRequestBaseResponse.getData().get(0).getChargeSign()+"", basePaySuccessRequestBaseResponse.getData().get(0).getWithdrawSign()+"");
                } else {
                    ToastUtils.showLong(basePaySuccessRequestBaseResponse.getMessage());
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
     * Entry point of the card chain: it sets payCodeType before anything reads it. Only the first
     * list entry's value is kept, and an empty or missing list ends the chain without a message.
     */
    public void loadPayCodeInfo(String payCode) {
        payCodeType = payCode;
        model.getSingle(payCode).compose(RxSchedulers.ioMain()).subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {
            @Override
            public void onSuccess(BaseResponse<SingleEntity> singleEntityBaseResponse) {

                if (singleEntityBaseResponse.isOk() && singleEntityBaseResponse.getData() != null
                        && singleEntityBaseResponse.getData().getList()!=null && !singleEntityBaseResponse.getData().getList().isEmpty()){
                    payAndCode = singleEntityBaseResponse.getData().getList().get(0).getValue();
                    loadPayCodeSign();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Opens the online customer service screen from the application context, using a consult
     * source built from the app's package name and app name.
     */
    public BindingCommand serviceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(),
                    "联系客服");
            Unicorn.openServiceActivity(getApplication(), "在线客服", source);
        }
    });
}
