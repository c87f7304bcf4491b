/*
 * Backs a recharge screen: it loads the selectable amounts and payment channels from
 * UserApiFacade, keeps the chosen amount and channel code in observable fields, and starts payment
 * with them. rechargeCommand runs submitRecharge, which registers the recharge and hands the reply
 * to PayStatusObserver; that observer calls back into loadHistoryCard, payWithRecharge,
 * payWithAccount or payByChannel depending on the returned status. Each payment path ends in a URL
 * posted to payUrlEvent, an ARouter navigation or an external intent. loadRechargeAmounts and
 * loadPayTypes trigger each other and treat an empty amountItems or payTypeItems as a first load.
 * Token-carrying requests read "accessToken" from the default MMKV store, falling back to an empty
 * string.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.HistoryCardRequest;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.R;
import com.gartetro.user.entity.AliPayRequest;
import com.gartetro.user.entity.CardInfoRequest;
import com.gartetro.user.entity.CradMoneyRequest;
import com.gartetro.user.entity.CradPayTypeRequest;
import com.gartetro.user.entity.PayCodeInfoRequest;
import com.gartetro.user.entity.PayDocRequest;
import com.gartetro.user.entity.SingleEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.BR;
import unnamed.BaseObserver;
import unnamed.BindingCommand;
import unnamed.EventTracker;
import unnamed.AppContext;
import unnamed.LiveEvent;
import unnamed.PayAmountItemViewModel;
import unnamed.PayTypeItemViewModel;
import unnamed.PayTypeSelectableAdapter;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SelectableAdapter;
import unnamed.UserApiFacade;
import unnamed.ViewUtils;

public class PayModel extends ToolbarViewModel<UserApiFacade> {
    /**
     * Written by loadSingleEntry with the value of the first entry in the response list, the same
     * value it passes to checkCardInfo.
     */
    public String selectedValue; // 用于存储选择的内容
    /**
     * Set to 1 by checkCardInfo when the card lookup answers with a failure or without data;
     * nothing in this class resets it.
     */
    public int retryState;
    /**
     * Recharge history flag from loadExistsRecharge; it stays 0 until that reply arrives, and
     * showFirstPayHint acts only while it is 0.
     */
    public int existFlag;
    public ObservableField<Integer> chargeState = new ObservableField<>();
    //是否充值过
    public ObservableField<Integer> existsFlagLive = new ObservableField<>();
    // 充值渠道
    public ObservableField<String> channelCode = new ObservableField<>("");
    //充值文档
    public ObservableField<String> chargeDocPage = new ObservableField<>("");
    // 充值金额
    public ObservableField<BigDecimal> amount = new ObservableField<>();
    // 充值金额文本
    public ObservableField<String> amountText = new ObservableField<>();

    /**
     * Both bindings are built in the constructor and bind each row layout's viewModel variable to
     * its item.
     */
    public ItemBinding<PayTypeItemViewModel> payTypeItemBinding;
    public ItemBinding<PayAmountItemViewModel> amountItemBinding;
    /**
     * Rebuilt from scratch by every successful amounts reply; while it is empty,
     * loadRechargeAmounts treats the reply as a first load.
     */
    public ObservableList<PayAmountItemViewModel> amountItems = new ObservableArrayList<>();

    /**
     * Its selected position indexes into the amount list of later replies, so it must stay within
     * that list's size.
     */
    public SelectableAdapter<PayAmountItemViewModel> amountSelection = new SelectableAdapter<>();  // 资金选择

    /**
     * Rebuilt by every successful non-empty pay-type reply; while empty, loadPayTypes treats the
     * reply as a first load.
     */
    public ObservableList<PayTypeItemViewModel> payTypeItems = new ObservableArrayList<>();

    /**
     * Reset to position 0 after each pay-type reply rebuilds the list.
     */
    public PayTypeSelectableAdapter<PayTypeItemViewModel> payTypeSelection = new PayTypeSelectableAdapter<>();  // 支付方式选择

    /**
     * Set to true by PayStatusObserver when the registration status is "0"; nothing here sets it
     * back to false.
     */
    public MutableLiveData<Boolean> loadingVisible = new MutableLiveData<>();

    /**
     * Overwritten once per pay type in each reply, so it ends up holding the recommend value of
     * the last entry.
     */
    public MutableLiveData<String> payTypeRecommend = new MutableLiveData<>();

    /**
     * Matches the Consumer<Disposable> shape that doOnSubscribe needs, so the dialog appears as
     * the request is subscribed; the disposable itself is not used. PayStatusObserver dismisses
     * the dialog on completion or error.
     */
    private void showLoading(Disposable disposable) throws Throwable {
        showDialog("正在处理...");
    }

    public LiveData<Boolean> getLoadingVisible() {
        return loadingVisible;
    }

    public void setLoadingVisible(boolean visible) {
        loadingVisible.setValue(visible);
    }

    public PayModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
        payTypeItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_pay_type_list);
        amountItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_pay_monery_list);

    }

    // 注册充值的请求方法
    private void submitRecharge() {
        StringBuilder sb = new StringBuilder();
        sb.append(":channelCodeObj ").append(channelCode.get());
        // Token, amount and channelCode are read at the moment of the call, so the amount and
        // channel chosen on screen must already be set; the loading dialog opens on subscribe.
        model.registerRecharge(MMKV.defaultMMKV().getString("accessToken",""), amount.get(), channelCode.get()).doOnSubscribe(this::showLoading).subscribe(new PayStatusObserver(this));
    }


    /**
     * The channelCode parameter shadows the field of the same name; PayStatusObserver passes the
     * field's current value.
     */
    public void payByChannel(String channelCode) {
        model.payOther(
                        MMKV.defaultMMKV().getString("accessToken",""), amount.get(), channelCode,
                        ViewUtils.getClientIp()
                )
                .subscribe(new ResponseObserver<BaseResponse<AliPayRequest>>() {
                    @Override
                    public void onSuccess(BaseResponse<AliPayRequest> response) {
                        if (response.isOk() && response.getData() != null) {
                            // The type in the reply picks how its URL is used: 1 opens it through
                            // openWeChatPay, 2 posts it to payUrlEvent and closes this screen, 3
                            // routes to /user/UserWeChatPay with the URL as the weChatCode extra,
                            // and 4 opens /home/Web with it as "url". Any other type does nothing.
                            switch (response.getData().getType()) {
                                case 1:
                                    openWeChatPay(response.getData().getUrl());
                                    break;
                                case 2:
                                    payUrlEvent.setValue(response.getData().getUrl());
                                    finish();
                                    break;
                                case 3:
                                    ARouter.getInstance()
                                            .build("/user/UserWeChatPay")
                                            .withString("weChatCode", response.getData().getUrl())
                                            .navigation();
                                    break;
                                case 4:
                                    ARouter.getInstance()
                                            .build("/home/Web")
                                            .withSerializable("url", response.getData().getUrl()).navigation();
                                    break;
                            }
                        } else {
                            // A failed reply or one without data shows the server's message.
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Each run issues a fresh registration request, and the reply decides which payment path
     * follows.
     */
    public BindingCommand rechargeCommand = new BindingCommand(this::submitRecharge);

    // 打开在线客服
    public BindingCommand customerServiceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The consultation source is labelled with this app's package name and display name,
            // and the service screen opens from the Application context.
            ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");
            Unicorn.openServiceActivity(getApplication(), "在线客服", source);
        }
    });

    public void loadSingleEntry(String singled) {
        // 获取数据
        model.getSingle(singled)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<SingleEntity> response) {
                        // Only the first list entry is used; a failed reply, missing data or an
                        // empty list leaves selectedValue unchanged and skips the card check.
                        if (response.isOk() && response.getData() != null) {
                            if (response.getData().getList()!=null && !response.getData().getList().isEmpty()) {
                                checkCardInfo((response.getData().getList().get(0)).getValue());
                                selectedValue = (response.getData().getList().get(0)).getValue();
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
     * 微信支付方法
     * 跳转到微信
     */
    public final void openWeChatPay(String url) {

        // Two checks must pass before launching: the target package must be installed, and because
        // setPackage pins the intent to it, that package must also have an activity for this VIEW
        // URL. Each failure shows its own toast instead of starting anything.
        if (isWeChatInstalled()) {
            // 构建 Intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url)); // 设置要打开的 URL
            intent.setPackage("com.tencent.mm"); // 指定微信包名
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 确保从上下文启动时有效

            // 检查是否有应用能够处理此 Intent
            if (intent.resolveActivity(AppContext.context.getPackageManager()) != null) {
                // 启动 URL
                getApplication().startActivity(intent);
            } else {
                ToastUtils.showLong("无法启动微信");
            }
        } else {
            ToastUtils.showLong("未安装微信客户端"); // 提示用户未安装微信
        }
    }


    /**
     * One-shot event carrying a payment URL for the view to open; filled by payByChannel type 2,
     * payWithRecharge and payWithAccount.
     */
    public LiveEvent<String> payUrlEvent = new LiveEvent<>();
    // 查询是否充值过
    public void loadExistsRecharge() {
        // On success the flag goes both to existFlag, which showFirstPayHint reads, and to
        // existsFlagLive for binding; a failed reply only shows a toast and keeps the old values.
        model.checkExistsRecharge()
                .doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<ExistsRechargeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<ExistsRechargeResponse> response) {
                        if (response.isOk() && response.getData() != null) {
                            existFlag = response.getData().getFlag();
                            existsFlagLive.set(existFlag);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }



    public void checkCardInfo(String bankCard) {
        // 执行 API 请求
        model
                .getCardInfo(
                        MMKV.defaultMMKV().getString("accessToken",""),
                        bankCard
                )
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<CardInfoRequest>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<CardInfoRequest> response) {
                        // Only the failure branch has an effect; a successful lookup changes
                        // nothing, and onError below is empty, so a transport error leaves
                        // retryState as it was.
                        if (response.isOk() && response.getData() != null) {

                        } else {
                            // 处理失败的响应
                            retryState = 1;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 获取充值金额
    public void loadRechargeAmounts(int id) {
        // 1.判断是否是第一次或者第二次进入该页面加载该id不同进行设置最后一层支付方式单选。
        model
                .getCardMoneyList(
                        MMKV.defaultMMKV().getString("accessToken",""),
                        id
                )
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<CradMoneyRequest>>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<List<CradMoneyRequest>> response) {
                        List<CradMoneyRequest> amountList = response.getData();
                        // The first load, when amountItems is still empty, selects position 0,
                        // takes the first amount and asks for the pay types of that amount's id. A
                        // later load instead takes the amount at the currently selected position,
                        // e.g. position 2 in a three-entry list picks the third amount; that
                        // position must be a valid index in the new list.
                        if (response.isOk()) {
                            if (amountList!= null) {
                                // 处理成功响应
                                if (amountItems.size() == 0) {
                                    amountSelection.setSelectedPosition(0);
                                    if (amountList.size() > 0) {
                                        loadPayTypes(amountList.get(0).getId());
                                        CradMoneyRequest item = amountList.get(0);
                                        amount.set(item.getAmount());
                                    }
                                } else {
                                    CradMoneyRequest item = amountList.get(amountSelection.getSelectedPosition());
                                    amount.set(item.getAmount());
                                }
                                // Old rows are dropped and one row view model is built per entry,
                                // in response order.
                                amountItems.clear();
                                for (int i = 0; i < amountList.size(); i++) {
                                    CradMoneyRequest amountInfo = amountList.get(i);
                                    List<PayAmountItemViewModel> amountItemViewModels = new ArrayList<>();
                                    // Formats the amount without trailing zeros or exponent, e.g.
                                    // 100.00 becomes "100" and 0.50 becomes "0.5". Because the
                                    // field is overwritten per entry, after the loop it holds the
                                    // text of the last amount.
                                    amountText.set(amountInfo.getAmount().stripTrailingZeros().toPlainString());
                                    PayAmountItemViewModel itemViewModel1 = new PayAmountItemViewModel(PayModel.this, amountInfo, amountText.get());
                                    amountItems.add(itemViewModel1);
                                    if (amountItems.size() == 0) {
                                        amountItems.addAll(amountItemViewModels);
                                    } else {
                                        amountSelection.addAll(amountItemViewModels);
                                    }

                                }
                            }

                        }
                        // Runs after every reply, including failures, so the dialog closes
                        // whatever the response held.
                        dismissDialog();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        new StringBuilder().append("getRechargeAmt: ").append(e);
                        dismissDialog();
                        ToastUtils.showShort("加载失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 获取支付方式
    public void loadPayTypes(Integer bankCardId) {
        // 1.判断是否是第一次或者第二次进入该页面加载该id不同进行设置最后一层支付方式单选。
        model
                .getCardPayTypes(
                        MMKV.defaultMMKV().getString("accessToken",""),
                        bankCardId
                )
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<List<CradPayTypeRequest>>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<List<CradPayTypeRequest>> response) {
                        List<CradPayTypeRequest> payType = response.getData();
                        // A failed reply, missing data or an empty list changes nothing here.
                        if (response.isOk() && payType != null ) {
                            if (!payType.isEmpty()) {
                                // 处理成功响应
                                if (payType.size() >= 0 ) {
                                    CradPayTypeRequest list = payType.get(0);
                                    // The first pay type becomes channelCode on every successful
                                    // reply, so the next submitRecharge uses the first channel of
                                    // the latest reply.
                                    channelCode.set(list.getChannelCode());
                                    // On the first load, while payTypeItems is empty, the amounts
                                    // are requested for this pay type's id.
                                    if (payTypeItems.size() == 0) {
                                        loadRechargeAmounts(list.getId());
                                    }
                                }
                                payTypeItems.clear();
                                for (int i = 0; i < payType.size();i++) {
                                    CradPayTypeRequest payRequest = payType.get(i);
                                    payTypeRecommend.setValue(payRequest.getRecommend());
                                    List<PayTypeItemViewModel> payTypeViewItem = new ArrayList<>();
                                    PayTypeItemViewModel itemViewModel1 = new PayTypeItemViewModel(PayModel.this, payRequest);
                                    // Concatenating with an empty string turns the channel type
                                    // into its String.valueOf text.
                                    itemViewModel1.setChannelType(payRequest.getChannelType() + "");
                                    itemViewModel1.setRecommend(payRequest.getRecommend());
                                    payTypeItems.add(itemViewModel1);
                                    if (payTypeItems.size() == 0) {
                                        payTypeItems.addAll(payTypeViewItem);
                                    }else {
                                        payTypeSelection.addAll(payTypeViewItem);
                                    }
                                    new StringBuilder().append("onNext1: ").append(payTypeSelection);
                                }
                                // After every rebuild the selection goes back to the first pay
                                // type and the amounts are reloaded for that item's id; on a first
                                // load this request comes in addition to the one made above.
                                if (payTypeItems.size() > 0) {
                                    payTypeSelection.setSelectedPosition(0);
                                    loadRechargeAmounts(payTypeItems.get(0).payType.get().getId());
                                } else {
                                    dismissDialog();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        new StringBuilder().append("onNext2: ").append(e);
                        dismissDialog();
                        ToastUtils.showShort("加载失败，请重试");

                    }

                    @Override
                    public void onComplete() {
                        new StringBuilder().append("onNext3: ").append(amountItems);
                    }
                });
    }

    /**
     * 查看银行卡是否存在
     */
    public void loadHistoryCard() {
        model.
                getHistoryCard()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<HistoryCardRequest>>() {
                    @Override
                    public void onSuccess(BaseResponse<HistoryCardRequest> response) {
                        // A successful reply with data always leads to goToVerifiedPage with the
                        // current channelCode; the history record is passed only when hasHistory
                        // is true, otherwise null. A failed reply or one without data does
                        // nothing.
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                if (response.getData().isHasHistory()) {
                                    goToVerifiedPage(response.getData(), channelCode.get());
                                } else  {
                                    goToVerifiedPage(null,channelCode.get());
                                }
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
     * 未充值过时，首次进入触发一次提示并记录
     */
    public void showFirstPayHint() {
        // The hint is tracked at most once: the "pay_code" flag in the default MMKV store is set
        // after the first tracking and persists across launches until removed. existFlag is also 0
        // before loadExistsRecharge has answered.
        if (existFlag == 0) {
            Boolean payCode = MMKV.defaultMMKV().decodeBool("pay_code",false);
            if (!payCode) {
                EventTracker.track(294);
                // 标记提示已显示
                MMKV.defaultMMKV().putBoolean("pay_code", true);
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which is mapped to
     * false.
     */
    public final boolean isWeChatInstalled() {
        PackageManager pm = AppContext.context.getPackageManager();
        try {
            pm.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends token, amount, client IP and device id; a successful reply with data posts its URL to
     * payUrlEvent, any other reply shows the server message.
     */
    public void payWithRecharge( ) {
        model.
                payByWx(
                        MMKV.defaultMMKV().getString("accessToken",""),
                        amount.get(),
                        ViewUtils.getClientIp(),
                        ViewUtils.getDeviceId()
                ).subscribe(new ResponseObserver<BaseResponse<AliPayRequest>>() {
                    @Override
                    public void onSuccess(BaseResponse<AliPayRequest> response) {
                        if (response.isOk() && response.getData() != null) {
                            payUrlEvent.setValue(response.getData().getUrl());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                });
    }

    public void goToVerifiedPage(HistoryCardRequest historyCardRequest, String returnUrl) {
        goToVerified(historyCardRequest, returnUrl);
    }

    public void goToVerified(HistoryCardRequest historyCardRequest,
                             String returnUrl) {
        // The pay code lookup and the navigation extras both read the channelCode field at the
        // time of the call.
        model.
                getPayCodeInfos(channelCode.get())
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<List<PayCodeInfoRequest>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PayCodeInfoRequest>> response) {
                        if (response.isOk() && response.getData() != null && !response.getData().isEmpty()) {
                            new StringBuilder().append("onResult: ").append(channelCode.get());
                            // Only the first entry's chargeSign is read: 1 and 0 both open
                            // /user/UserVerified with data 4, jump "goToPay", the tip and the
                            // channel code, and 0 adds "pay" set to "pays". Any other value does
                            // nothing.
                            switch (response.getData().get(0).getChargeSign()) {
                                case 1:
                                    ARouter.getInstance()
                                            .build("/user/UserVerified")
                                            .withInt("data", 4)
                                            .withString("payAndCode", channelCode.get())
                                            .withString("jump", "goToPay")
                                            .withString("tip","充值").navigation();
                                    break;
                                case 0:
                                    ARouter.getInstance()
                                            .build("/user/UserVerified")
                                            .withInt("data", 4)
                                            .withString("pay","pays")
                                            .withString("jump", "goToPay")
                                            .withString("payAndCode", channelCode.get())
                                            .withString("tip","充值").navigation();
                                    break;
                            }
                        } else {
                            // Also reached for an empty list, where the server message is shown as
                            // the toast text.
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
     * Same shape as payWithRecharge but through createAliPayPayment; success posts the URL to
     * payUrlEvent.
     */
    public void payWithAccount( ) {
        model.createAliPayPayment(
                MMKV.defaultMMKV().getString("accessToken",""),
                amount.get(),
                ViewUtils.getClientIp(),
                ViewUtils.getDeviceId()
        ).subscribe(new ResponseObserver<BaseResponse<AliPayRequest>>() {
            @Override
            public void onSuccess(BaseResponse<AliPayRequest> response) {
                if (response.isOk() && response.getData() != null) {
                    payUrlEvent.setValue(response.getData().getUrl());
                } else {
                    // 处理错误
                    ToastUtils.showLong(response.getMessage());
                }
            }
        });
    }

    /**
     * 获取充值说明
     */
    public void loadChargeDoc() {
        model
                .getPayDoc()
                .subscribe(new ResponseObserver<BaseResponse<PayDocRequest>>() {
                    @Override
                    public void onSuccess(BaseResponse<PayDocRequest> response) {
                        // A successful reply stores the charge page text; otherwise chargeDocPage
                        // keeps its previous value, initially the empty string.
                        if (response.isOk() && response.getData() != null) {
                            chargeDocPage.set(response.getData().getChargePage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        new StringBuilder().append("getPayDoconError: ").append(e);
                    }
                });
    }

}
