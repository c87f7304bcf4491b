/*
 * Loads the user's bank cards for one card type and appends one BankCardItem per card to items,
 * which the layout renders with item_card_list. serviceCommand opens the customer service screen
 * through the Unicorn SDK. A failed request shows a short toast, while a not-ok response changes
 * nothing.
 */
package com.gartetro.user.ui.viewmodel;

import unnamed.BR;
import androidx.annotation.NonNull;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.R;
import com.gartetro.user.entity.BankCardListRequest;

import java.util.List;

import unnamed.BankCardItem;
import unnamed.BaseObserver;
import unnamed.BindingCommand;
import unnamed.UserApiFacade;

public class BankCardListModel extends ToolbarViewModel<UserApiFacade> {

    /**
     * Only ever appended to; loadCards does not clear it, so a second call lists the cards again.
     */
    public ObservableList<BankCardItem> items = new ObservableArrayList<>();

    public ItemBinding<BankCardItem> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_card_list);

    public BankCardListModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
    }

    /**
     * Sends the stored access token (empty string if absent), a fixed "2" argument and cardType;
     * doOnSubscribe(this) passes the subscription to this view model.
     */
    public void loadCards(String cardType) {
        new StringBuilder().append("getData: ").append(cardType);
        model.getBankCardList(MMKV.defaultMMKV().getString("accessToken", ""), "2", cardType)
                .doOnSubscribe(this).
                subscribe(new BaseObserver<BaseResponse<List<BankCardListRequest>>>() {
                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        new StringBuilder().append("onNext2: ").append(e);
                        // The toast tells the user a network error occurred and to retry later.
                        ToastUtils.showShort("网络错误，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        new StringBuilder().append("onNext3: ").append(items);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<List<BankCardListRequest>> listBaseResponse) {

                        List<BankCardListRequest> data = listBaseResponse.getData();
                        if (listBaseResponse.isOk()) {
                            if (data != null) {
                                // Example: with three cards only index 2 gets
                                // setVisibility(false); a single card is both first and last and
                                // also hides it.
                                for (int i = 0; i < data.size(); i++) {
                                    BankCardListRequest bankCardListRequest = data.get(i);
                                    // the last card hides its divider
                                    if (i == data.size() - 1) {
                                        bankCardListRequest.setVisibility(false);
                                    }
                                    // Each item keeps a reference to this view model and to its
                                    // own card entry.
                                    BankCardItem bankCardItem = new BankCardItem(BankCardListModel.this, bankCardListRequest);

                                    items.add(bankCardItem);
                                    new StringBuilder().append("onNext1: ").append(items);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Bound from the layout and runs openService when triggered.
     */
    public BindingCommand serviceCommand = new BindingCommand(this::openService);

    /**
     * Builds a consult source from the app's package name and app name with a "contact customer
     * service" title, then opens the online service screen from the application context.
     */
    private void openService() {
        ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(),
                "联系客服");
        Unicorn.openServiceActivity(getApplication(), "在线客服", source);
    }
}
