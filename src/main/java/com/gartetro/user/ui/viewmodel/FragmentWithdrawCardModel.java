/*
 * Backs the withdrawal card screen: it loads the user's withdrawal accounts, sets a default card,
 * checks whether a card is bound and routes to the verification screen. The usual flow starts with
 * loadPayAccount, which fetches a pay code, passes it to loadWithdrawCards to fill cards and
 * brands, and stores it in payAndCode. loadHistoryCard then calls startVerify, which hands off to
 * navigateToVerify. That request and its route extras use the payAndCode field and the verifyCode
 * left by the last checkCardInfo, so both must be settled before navigating if they are to carry
 * current values.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.HistoryCardRequest;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.R;
import com.gartetro.user.entity.BrandListRequest;
import com.gartetro.user.entity.CardInfoRequest;
import com.gartetro.user.entity.LocaleRequest;
import com.gartetro.user.entity.PayCodeInfoRequest;
import com.gartetro.user.entity.SingleEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseObserver;
import unnamed.EventTracker;
import unnamed.ItemListAdapter;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UserApiFacade;
import unnamed.WithdrawCardItemViewModel;

public class FragmentWithdrawCardModel extends ToolbarViewModel<UserApiFacade> {
    /**
     * Only entries whose available value is 1 are wrapped and added here, in response order.
     */
    public ObservableList<WithdrawCardItemViewModel> cards = new ObservableArrayList<>();
    public ItemListAdapter<WithdrawCardItemViewModel> cardAdapter = new ItemListAdapter<>();
    public ItemBinding<WithdrawCardItemViewModel> cardItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_withdraw_card);
    public ObservableField<Integer> emptyViewVisibility = new ObservableField<>();
    /**
     * Kept parallel to cards: each available entry is added to both lists, so brands.get(i) is the
     * entity behind cards.get(i).
     */
    public ObservableList<BrandListRequest> brands = new ObservableArrayList<>();
    /**
     * The last available entry wrapped by loadWithdrawCards; with entries whose available values
     * are 1, 0, 1 it is the third one. A later load with no available entry does not reset it.
     */
    public WithdrawCardItemViewModel selectedCard;
    /**
     * Starts hidden; loadWithdrawCards shows it once any entry has a bank account.
     */
    public ObservableField<Integer> addButtonVisibility = new ObservableField<>(View.GONE);
    public List<WithdrawCardItemViewModel> cardItems;
    /**
     * The pay code from the last successful loadPayAccount. It is empty until then, and
     * navigateToVerify sends whatever it holds.
     */
    public ObservableField<String> payAndCode = new ObservableField<>("");
    /**
     * Becomes "clickable" or "notClickable" only when an entry with a bank account is seen; it is
     * empty until then.
     */
    public ObservableField<String> clickableState = new ObservableField<>("");
    public String cardNumber;
    /**
     * Set to 1 by checkCardInfo on a failed or empty response or a request error, and back to 0
     * on a successful one. It is sent as the "data" extra when navigating.
     */
    public int verifyCode;

    public FragmentWithdrawCardModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);

        cardItems = new ArrayList<>();
    }

    // 设置卡提现默认卡
    public void setCardDefault(String id) {
        // The toast and event 338 follow only an ok response; a failed response or an error does
        // nothing.
        model.setDefaultBankCard(id)
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<LocaleRequest>>() {

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<LocaleRequest> localeRequestBaseResponse) {
                        if (localeRequestBaseResponse.isOk()) {
                            ToastUtils.showLong("设置成功");
                            EventTracker.post(338);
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

    // 验证银行卡是否绑定
    public void checkCardInfo(String id) {

        String token= MMKV.defaultMMKV().getString("accessToken","");
        // The result reaches verifyCode asynchronously, so navigating right after this call may
        // still send the previous value.
        model.getCardInfo(token,id)
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<CardInfoRequest>>() {

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<CardInfoRequest> respone) {
                        if (!respone.isOk() || respone.getData()==null) {
                            verifyCode = 1;
                        } else {
                            verifyCode = 0;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        verifyCode = 1;
                    }
                });
    }

    public void loadWithdrawCards(String payCode) {
        String token= MMKV.defaultMMKV().getString("accessToken","");
        model.getBrandList(token,payCode)
                .subscribe(new ResponseObserver<BaseResponse<List<BrandListRequest>>>() {
                    @Override
                    public void onResult(BaseResponse<List<BrandListRequest>> withdrawRequestBaseResponse) {
                        // Both lists are emptied before the success check, so a failed response
                        // leaves them empty rather than stale. A null data list counts as empty.
                        cards.clear();
                        brands.clear();
                        // A failed response, null data and an empty list all go to the else
                        // branch, which shows the empty view and hides the add button.
                        if (withdrawRequestBaseResponse.isOk() && withdrawRequestBaseResponse.getData() != null && !withdrawRequestBaseResponse.getData().isEmpty()) {
                            boolean hasAccount = false;

                            for (int i = 0; i < withdrawRequestBaseResponse.getData().size(); i++) {
                                // Visibility is set once per entry; once any entry has a bank
                                // account, the add button stays visible.
                                if (withdrawRequestBaseResponse.getData().get(i).getBankAccount()==null && !hasAccount) {
                                    // The empty view shows only while no account has been seen.
                                    // Entries [null, account] end with the empty view GONE and the
                                    // button VISIBLE, while [null, null] leave the empty view
                                    // VISIBLE and clickableState unchanged.
                                    emptyViewVisibility.set(View.VISIBLE);
                                    addButtonVisibility.set(View.GONE);
                                }else {
                                    hasAccount = true;
                                    emptyViewVisibility.set(View.GONE);
                                    addButtonVisibility.set(View.VISIBLE);
                                    //限制银行卡绑定的数量为5张
                                    if (withdrawRequestBaseResponse.getData().size()>=5) {
                                        clickableState.set("notClickable");
                                    }else {
                                        clickableState.set("clickable");
                                    }

                                }
                                // Entries with any other available value still affect the
                                // visibility and clickable state above, but are not added to cards
                                // or brands.
                                if (withdrawRequestBaseResponse.getData().get(i).getAvailable()==1) {
                                    selectedCard  = new WithdrawCardItemViewModel(FragmentWithdrawCardModel.this,withdrawRequestBaseResponse.getData().get(i));
                                    selectedCard.setCardInfo(withdrawRequestBaseResponse.getData().get(i).getBankAccount(),withdrawRequestBaseResponse.getData().get(i).getBankName(),withdrawRequestBaseResponse.getData().get(i).getBankLogoUrl());
                                    brands.add(withdrawRequestBaseResponse.getData().get(i));
                                    cards.add(selectedCard);
                                }


                                if (cards.size() == 0) {
                                    cards.addAll(cardItems);
                                } else {
                                    cardAdapter.addData(cardItems);
                                }
                            }
                            // A single full notify after the loop covers every item added.
                            cardAdapter.notifyDataSetChanged();
                        } else {
                            emptyViewVisibility.set(View.VISIBLE);
                            addButtonVisibility.set(android.view.View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public void loadHistoryCard() {

        // Composed with RxSchedulers.applySchedulers(), as loadPayAccount is; the other requests
        // here subscribe without it.
        model.getHistoryCard()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<HistoryCardRequest>>() {

                    @Override
                    public void onResult(BaseResponse<HistoryCardRequest> historyCardRequestBaseResponse) {
                        // Navigation starts only on an ok response with data, and without history
                        // the verify screen receives null for historyCardRequest. An error or a
                        // failed response does nothing.
                        if (historyCardRequestBaseResponse.isOk() && historyCardRequestBaseResponse.getData() != null) {
                            if (historyCardRequestBaseResponse.getData().isHasHistory()) {
                                startVerify(historyCardRequestBaseResponse.getData(), payAndCode.get());
                            } else {
                                startVerify(null, payAndCode.get());

                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void navigateToVerify(HistoryCardRequest historyCardRequest, String payAndCode) {
        // The pay code used for this request and for the payAndCode extra comes from the field of
        // the same name, which loadPayAccount fills.
        model.getPayCodeInfos(this.payAndCode.get()).doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<List<PayCodeInfoRequest>>>() {

                    @Override
                    public void onResult(BaseResponse<List<PayCodeInfoRequest>> listBaseResponse) {
                        if (listBaseResponse.isOk() && listBaseResponse.getData() != null && !listBaseResponse.getData().isEmpty()) {
                            // Only the first pay-code entry is checked. chargeSign 0 sends pay as
                            // "pays" and 1 sends it empty; the two routes are otherwise the same,
                            // and any other value navigates nowhere.
                            switch (listBaseResponse.getData().get(0).getChargeSign()) {
                                case 0:

                                    ARouter.getInstance()
                                            .build("/user/UserVerified")
                                            .withSerializable("historyCardRequest", historyCardRequest)
                                            .withInt("data", verifyCode)
                                            .withString("jump", "fragmentWithdraw")
                                            .withString("payAndCode", FragmentWithdrawCardModel.this.payAndCode.get())
                                            .withString("pay", "pays")
                                            .withString("tip", "提现")
                                            .navigation();

                                    break;
                                case 1:

                                    ARouter.getInstance()
                                            .build("/user/UserVerified")
                                            .withSerializable("historyCardRequest", historyCardRequest)
                                            .withInt("data", verifyCode)
                                            .withString("jump", "fragmentWithdraw")
                                            .withString("payAndCode", FragmentWithdrawCardModel.this.payAndCode.get())
                                            .withString("pay", "")
                                            .withString("tip", "提现")
                                            .navigation();
                                    break;
                            }

                        } else {
                            // A failed or empty response shows the server message instead of
                            // navigating.
                            ToastUtils.showLong(listBaseResponse.getMessage());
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

    public void loadPayAccount(String payCode) {
        // payCode chooses which single entry is fetched. A failed response, null data or an empty
        // list leaves payAndCode and the card lists unchanged.
        model.getSingle(payCode)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {


                    @Override
                    public void onResult(BaseResponse<SingleEntity> singleEntityBaseResponse) {
                        if (singleEntityBaseResponse.isOk() && singleEntityBaseResponse.getData() != null && singleEntityBaseResponse.getData().getList()!=null && !singleEntityBaseResponse.getData().getList().isEmpty()) {
                            // Only the first list entry's value is used. It is passed straight to
                            // loadWithdrawCards, so the card request does not depend on
                            // payAndCode, which is set on the next line.
                            loadWithdrawCards(singleEntityBaseResponse.getData().getList().get(0).getValue());
                            payAndCode.set(singleEntityBaseResponse.getData().getList().get(0).getValue());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void startVerify(HistoryCardRequest historyCardRequest, String payAndCode2) {
        // Passes both arguments straight to navigateToVerify; loadHistoryCard calls it with the
        // current payAndCode value.
        navigateToVerify(historyCardRequest, payAndCode2);
    }


}
