/*
 * Backs a payment-card screen. loadPayCode fetches a code value by name, stores it in payCode, and
 * passes it to loadCardInfo and loadBrands. loadCardInfo sets selectedType to 1 when no card info
 * comes back. loadBrands rebuilds the card list and chooses between the add view and the list
 * view. loadHistoryCard checks for card history and hands it, or null, to verifyAndNavigate, which
 * validates payCode and routes to the verification page with selectedType and payCode as extras.
 * setDefaultCard marks one card as the default.
 */
package com.gartetro.user.ui.viewmodel;

import unnamed.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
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
import unnamed.CardItemViewModel;
import unnamed.EventTracker;
import unnamed.ItemBindingList;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UserApiFacade;

public class FragmentPayCardModel extends ToolbarViewModel<UserApiFacade> {


    /**
     * Rebuilt by loadBrands on every successful response. brandList receives the raw entries in
     * the same order, so both lists stay index-aligned.
     */
    public ObservableList<CardItemViewModel> items = new ObservableArrayList<>();
    public ObservableList<BrandListRequest> brandList = new ObservableArrayList<>();
    public ItemBindingList<CardItemViewModel> itemsAdapter = new ItemBindingList<>();
    /**
     * Each row inflates item_pay_card, with its CardItemViewModel bound to the viewModel variable.
     */
    public ItemBinding<CardItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_pay_card);
    /**
     * Both views start GONE, so neither shows until loadBrands answers. After that, every branch
     * sets this field and listVisibility to opposite values.
     */
    public ObservableField<Integer> addVisibility = new ObservableField<>(View.GONE);

    public ObservableField<Integer> listVisibility = new ObservableField<>(View.GONE);
    /**
     * Set to notClickable when the response holds 5 or more entries and to clickable otherwise. It
     * changes only once an entry with a bank account has been seen.
     */
    public ObservableField<String> cardStatus = new ObservableField<>("");

    public List<CardItemViewModel> cardItems = new ArrayList<>();

    public ObservableField<String> payCode = new ObservableField<>("");

    /**
     * Holds the last CardItemViewModel built by loadBrands.
     */
    public CardItemViewModel currentItem;
    /**
     * Starts at 0 and is passed as the data extra when navigating. loadCardInfo only ever sets it
     * to 1, so within one view model it never returns to 0.
     */
    public int selectedType;
    public String codeValue;

    public FragmentPayCardModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);
    }


    public void setDefaultCard(String id) {
        // Only an ok response gives feedback: a toast and a tracked event. Non-ok responses and
        // errors end with no message, because the other callbacks are empty.
        model.setDefaultBankCard(id).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<LocaleRequest>>() {
            @Override
            public void onNext(@Nullable BaseResponse<LocaleRequest> userEntityBaseResponse) {
                if (userEntityBaseResponse.isOk()) {
                    ToastUtils.showLong("设置成功");
                    EventTracker.track(338);

                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@Nullable Throwable e) {
            }
        });
    }


    public void loadCardInfo(String code) {

        // Reads the token from MMKV and falls back to an empty string when none is stored.
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        model.getCardInfo(token, code).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<CardInfoRequest>>() {
            @Override
            public void onNext(@Nullable BaseResponse<CardInfoRequest> userEntityBaseResponse) {
                // A response that carries data leaves selectedType unchanged. Both a failed
                // response and a missing payload set it to 1.
                if (userEntityBaseResponse.isOk()) {
                    if (userEntityBaseResponse.getData() != null) {

                    } else {
                        selectedType = 1;
                    }
                } else {
                    selectedType = 1;
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@Nullable Throwable e) {

            }
        });
    }


    public void loadBrands(String code) {
        // This request is not registered through doOnSubscribe(this), unlike the requests in
        // setDefaultCard and verifyAndNavigate.
        model.getBrandList(MMKV.defaultMMKV().getString("accessToken", ""), code)
                .subscribe(new ResponseObserver<BaseResponse<List<BrandListRequest>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BrandListRequest>> withdrawalListRequestBaseResponse) {
                        // Both lists are cleared at the start of every success callback, so a
                        // failed or empty response leaves them empty and shows the add view
                        // through the else branch.
                        items.clear();
                        brandList.clear();
                        if (withdrawalListRequestBaseResponse.isOk() && withdrawalListRequestBaseResponse.getData() != null && !withdrawalListRequestBaseResponse.getData().isEmpty()) {
                            boolean hasAccount = false;

                            for (int i = 0; i < withdrawalListRequestBaseResponse.getData().size(); i++) {
                                // Visibility is set for every entry in turn; once any entry has a
                                // bank account, the list stays shown and the add view hidden.
                                if (withdrawalListRequestBaseResponse.getData().get(i).getBankAccount() == null && !hasAccount) {
                                    addVisibility.set(View.VISIBLE);
                                    listVisibility.set(View.GONE);
                                } else {
                                    hasAccount = true;
                                    addVisibility.set(View.GONE);
                                    listVisibility.set(View.VISIBLE);
                                    // The size counts all entries, including those without an
                                    // account. For example, 5 entries, only one of them with an
                                    // account, still marks the list notClickable.
                                    if (withdrawalListRequestBaseResponse.getData().size() >= 5) {
                                        cardStatus.set("notClickable");
                                    } else {
                                        cardStatus.set("clickable");
                                    }
                                }
                           // A card item is built for every entry, including entries with no bank
                           // account, and is bound with that entry's account, bank name and logo
                           // URL.
                           currentItem = new CardItemViewModel(FragmentPayCardModel.this, withdrawalListRequestBaseResponse.getData().get(i));
                                currentItem.bind(withdrawalListRequestBaseResponse.getData().get(i).getBankAccount(),
                                        withdrawalListRequestBaseResponse.getData().get(i).getBankName(),
                                        withdrawalListRequestBaseResponse.getData().get(i).getBankLogoUrl());

                                brandList.add(withdrawalListRequestBaseResponse.getData().get(i));
                                items.add(currentItem);
                                if (items.size() == 0) {
                                    items.addAll(cardItems);
                                } else {
                                    itemsAdapter.setItems(cardItems);
                                }

                            }
                        } else {
                            addVisibility.set(View.VISIBLE);
                            listVisibility.set(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void loadHistoryCard() {
        // The history result only decides what verifyAndNavigate receives. A non-ok response or
        // null data leads to no navigation and no message.
        model.getHistoryCard().compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<HistoryCardRequest>>() {
            @Override
            public void onSuccess(BaseResponse<HistoryCardRequest> historyCardRequestBaseResponse) {
                if (historyCardRequestBaseResponse.isOk() && historyCardRequestBaseResponse.getData() != null) {
                    if (historyCardRequestBaseResponse.getData().isHasHistory()) {
                        // History data is passed on only when hasHistory is true. Otherwise the
                        // verification page receives null as its historyCardRequest extra.
                        gotoVerify(historyCardRequestBaseResponse.getData(),payCode.get());
                    } else {
                        gotoVerify(null,payCode.get());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    public void gotoVerify(HistoryCardRequest historyCardRequest, String value) {
        verifyAndNavigate(historyCardRequest, value);
    }

    /**
     * 验证并跳转
     */
    public void verifyAndNavigate(HistoryCardRequest historyCardRequest, String value) {
        // Both the request and the payAndCode extra read payCode at call time, so loadPayCode must
        // already have stored a value for the check to use it.
        model.getPayCodeInfos(payCode.get())  //跳转前对值进行校验
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<List<PayCodeInfoRequest>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PayCodeInfoRequest>> infoRequestBaseResponse) {
                        if (infoRequestBaseResponse.isOk() && infoRequestBaseResponse.getData() != null && !infoRequestBaseResponse.getData().isEmpty()) {

                            // Only the first entry's chargeSign decides the route. A value of 0
                            // adds the pay and jump extras, 1 omits them, and any other value
                            // neither navigates nor shows a toast.
                            switch (infoRequestBaseResponse.getData().get(0).getChargeSign()) {
                                case 0:
                                    ARouter.getInstance()
                                            .build("/user/UserVerified")
                                            .withSerializable("historyCardRequest", historyCardRequest)
                                            .withInt("data", selectedType)
                                            .withString("payAndCode", payCode.get())
                                            .withString("tip", "充值")
                                            .withString("pay", "pays")
                                            .withString("jump", "goToPay")
                                            .navigation();

                                    break;
                                case 1:
                                    ARouter.getInstance()
                                            .build("/user/UserVerified")
                                            .withSerializable("historyCardRequest", historyCardRequest)
                                            .withInt("data", selectedType)
                                            .withString("payAndCode", payCode.get())
                                            .withString("tip", "充值")
                                            .navigation();


                                    break;
                            }


                        } else {
                            // A failed response or an empty list shows the server message instead
                            // of navigating.
                            ToastUtils.showLong(infoRequestBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }


    public void loadPayCode(String name) {
        // Uses only the first list entry's value. Card info and brands are requested with it
        // before payCode is set, which is harmless because verifyAndNavigate reads payCode later.
        // A failed or empty response changes nothing.
        model.getSingle(name).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {
            @Override
            public void onSuccess(BaseResponse<SingleEntity> singleEntityBaseResponse) {
                if (singleEntityBaseResponse.isOk() && singleEntityBaseResponse.getData() != null && singleEntityBaseResponse.getData().getList()!=null && !singleEntityBaseResponse.getData().getList().isEmpty()) {
                    loadCardInfo(singleEntityBaseResponse.getData().getList().get(0).getValue());
                    loadBrands(singleEntityBaseResponse.getData().getList().get(0).getValue());

                    payCode.set(singleEntityBaseResponse.getData().getList().get(0).getValue());

                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
