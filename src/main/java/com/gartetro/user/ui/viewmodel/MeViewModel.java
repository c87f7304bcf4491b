package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.user.R;
import com.gartetro.user.entity.AppVersionUpDateRequest;
import com.gartetro.user.entity.BalanceRequest;
import com.gartetro.user.entity.CardInfoRequest;
import com.gartetro.user.entity.GetInfoRequest;
import com.gartetro.user.entity.QueryCouponsYzRequest;
import com.gartetro.user.entity.RedDocRequest;
import com.gartetro.user.entity.ScroBarrageRequest;
import com.gartetro.user.entity.SingleEntity;

import java.util.List;

import unnamed.AccountCache;
import unnamed.Action;
import unnamed.AppConfig;
import unnamed.BaseObserver;
import unnamed.BindingCommand;
import unnamed.DisposableManager;
import unnamed.EventTracker;
import unnamed.LoginStateEvent;
import unnamed.MallPage;
import unnamed.BindCardPage;
import unnamed.RechargeRecordPage;
import unnamed.WithdrawRecordPage;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UserApiFacade;

/**
 * View model for the "me" page. It keeps login state, balance, version, unread count and coupon
 * count as bindable fields. Navigation that the page itself must perform is requested through the
 * LiveData events below, which the page observes.
 */
public class MeViewModel extends ToolbarViewModel<UserApiFacade> {

    /**
     * Set to View.GONE when a non-empty user_info string is saved and to View.VISIBLE otherwise;
     * see refreshLoginState.
     */
    public ObservableInt loginVisibility = new ObservableInt();

    //个人信息（是否登录）
    public ObservableField<String> userInfo = new ObservableField<>();
    //用户昵称
    public ObservableField<String> nickName = new ObservableField<>("");
    //用户头像
    public ObservableField<String> headImageUrl = new ObservableField<>("");
    public ObservableField<String> picture = new ObservableField<>("");
    /**
     * Starts as "0.00" so a value shows before loadUserInfo returns. A successful balance response
     * overwrites it with the server value as text.
     */
    public ObservableField<String> balance = new ObservableField<>("0.00");
    public ObservableField<String> withdrawableBalance = new ObservableField<>("0.00");
    //版本号
    public ObservableField<String> appVersion = new ObservableField<>("");

    //商城名称
    public ObservableField<String> mallName = new ObservableField<>("");

    //登录按钮点击
    public MutableLiveData<Boolean> loginEvent = new MutableLiveData<>();

    //充值按钮文本
    public ObservableField<String> rechargeButtonText = new ObservableField<>("");

    //充值提示文本
    public ObservableField<String> rechargeHint = new ObservableField<>("");

    //未读消息
    public ObservableField<Integer> unreadCount = new ObservableField<>();
    //检查更新
    public ObservableField<Integer> versionStatus = new ObservableField<>();

    //强制更新
    public MutableLiveData<Boolean> forceUpdateEvent = new MutableLiveData<>();
    //非强制更新
    public MutableLiveData<Boolean> updateEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> settingsEvent = new MutableLiveData<>();


    public MutableLiveData<Boolean> rechargeEvent = new MutableLiveData<>();


    /*跑马灯*/
    public MutableLiveData<java.util.List<ScroBarrageRequest>> barrageList = new MutableLiveData<>();
    /**
     * Holds the login-state subscription made by loginCommand so its consumer can remove it from
     * DisposableManager when the first event arrives.
     */
    public Disposable disposable;
    public MeViewModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
    }

    /**
     * 跳转至登录界面
     */
    public BindingCommand loginCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The login page is started before subscribing. The login event can only follow user
            // action on that page, so subscribing on the next line is early enough.
            ARouter.getInstance().build("/user/UserLogin").navigation();
           disposable = AccountCache.getInstance().toObservable(LoginStateEvent.class).
                    subscribe(new Consumer<LoginStateEvent>() {
                        @Override
                        public void accept(LoginStateEvent loginStateEvent) throws Exception {
                            // The header is refreshed from saved data, then the subscription is
                            // dropped from DisposableManager so it reacts to one login event only.
                            refreshLoginState();
                            DisposableManager.remove(disposable);
                        }
                    });
            DisposableManager.add(disposable);
        }
    });
    /**
     * 退出登录
     */
    public BindingCommand logoutCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Logging out forgets the saved user and its token. refreshLoginState treats the empty
            // user_info as logged out and shows the login view again.
            UserUtils.loginOut();
            refreshLoginState();
        }
    });
    /**
     *跳转到消息列表
     */
    public BindingCommand myNewsCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/UserMyNews").navigation();
        }
    });
    /**
     *跳转到充值
     */
    public BindingCommand openRechargeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            setRechargeEvent(true);
        }
    });

    /**
     *跳转到充值
     */
    public BindingCommand payCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/UserPay").navigation();
        }
    });


    /**
     *跳转到充值绑卡
     */
    public BindingCommand rechargePayCodeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Status 1 leads to the bind-card flow and any other status to the withdraw flow; see
            // fetchPayCodeAndNavigate.
            fetchPayCodeAndNavigate("recharge_pay_code", 1);
        }
    });
    /**
     *跳转到提现
     */
    public BindingCommand withdrawPayCodeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            fetchPayCodeAndNavigate("withdraw_pay_code", 2);
        }
    });

    /**
     * 查看完整履约机制
     */
    public BindingCommand contractCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().
                    build("/home/Web").
                    withSerializable("url", AppConfig.CONTRACT_URL).
                    withString("title", "履约制度").
                    navigation();
        }
    });

    /**
     * 跳转到余额明细
     */
    public BindingCommand balanceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/UserPay").navigation();
        }
    });
    /**
     * 跳转到充值记录
     */
    public BindingCommand rechargeRecordCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startContainerActivity(RechargeRecordPage.class.getCanonicalName());
        }
    });
    /**
     * 跳转至商城
     */
    public BindingCommand mallCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startContainerActivity(MallPage.class.getCanonicalName());
        }
    });
    /**
     * 跳转到提现记录
     */
    public BindingCommand withdrawRecordCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startContainerActivity(WithdrawRecordPage.class.getCanonicalName());
        }
    });
    /**
     * 联系客服
     */
    public BindingCommand callServiceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // This only records a tracking event. The customer service screen is opened by
            // customerServiceCommand.
            EventTracker.track(313);
        }
    });

    /**
     * 联系客服
     */
    private void openCustomerService() {
        ConsultSource source = new ConsultSource(AppUtils.getAppPackageName(), AppUtils.getAppName(), "联系客服");
        Unicorn.openServiceActivity(getApplication(), "在线客服", source);
    }

    /**
     * 系统设置
     */
    public BindingCommand settingsCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/UserSetUp").navigation();
        }
    });


    /**
     * 跳转登录界面
     */
    public BindingCommand showLoginCommand = new BindingCommand(() -> {
        requestLogin();
    });

    public BindingCommand customerServiceCommand = new BindingCommand(() -> openCustomerService());

    /**
     * 关于我们
     */
    public BindingCommand aboutUsCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Three locally saved settings go into the query string. noMetal and isShield are sent
            // as true or false, with false when unset, and code as the saved string. Example:
            // ?noMetal=false&isShield=true&code=AB1.
            ARouter.getInstance().
                    build("/home/Web").
                    withSerializable("url", AppConfig.ABOUT_US_URL + "?noMetal=" + SPUtils.getInstance().getBoolean(AppConfig.KEY_NO_METAL, false) + "&isShield=" + SPUtils.getInstance().getBoolean(AppConfig.KEY_IS_SHIELD, false) + "&code=" + SPUtils.getInstance().getString(AppConfig.KEY_CODE)).
                    withString("title", "关于我们").
                    navigation();

        }
    });

    /**
     * 检查更新
     */
    public BindingCommand checkUpdateCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Argument 1 marks a check started by the user, which may show an update dialog or the
            // "已经是最新版本" toast. Any other value only updates versionStatus.
            checkAppUpdate(1);
        }
    });

    //优惠券数量
    public ObservableField<String> couponCount = new ObservableField<>("");

    /**
     * Login is requested through loginEvent so the observing page opens the login screen.
     */
    private void requestLogin() {
        setLoginEvent(true);
    }

    /**
     * 根据本地保存的用户信息刷新登录状态
     */
    public void refreshLoginState() {
        // Any non-empty user_info counts as logged in. An empty or missing value counts as logged
        // out.
        String userInfo = SPUtils.getInstance().getString("user_info");
        if (!TextUtils.isEmpty(userInfo)) {
            this.userInfo.set(userInfo);
            loginVisibility.set(View.GONE);
        } else {
            loginVisibility.set(View.VISIBLE);
        }
        // Uses the picture of the global pic whose code is "12". If several match, the last one
        // wins. If none match, picture keeps its previous value.
        for (GlobalPicBean globalPicBean : AppConfig.GLOBAL_PICS) {
            if (globalPicBean.getCode().equals("12")) {
                picture.set(globalPicBean.getPicture());
            }
        }
    }

    // 获取数据
    public void getData() {
        // The list is published only when the response is OK, so a failed load keeps the previous
        // barrage list. LiveData.setValue must be called on the main thread.
        model.getScrollBarrages().subscribe(new ResponseObserver<BaseResponse<List<ScroBarrageRequest>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ScroBarrageRequest>> listBaseResponse) {
                if (listBaseResponse.isOk()) {
                    barrageList.setValue(listBaseResponse.getData());
                }
            }
        });
    }


    public LiveData<Boolean> getRechargeEvent() {
        return rechargeEvent;
    }

    public LiveData<Boolean> getLoginEvent() {
        return loginEvent;
    }

    public LiveData<Boolean> getSettingsEvent() {
        return settingsEvent;
    }

    public LiveData<Boolean> getForceUpdateEvent() {
        return forceUpdateEvent;
    }

    public LiveData<Boolean> getUpdateEvent() {
        return updateEvent;
    }

    /**
     * Despite its name, this raises settingsEvent.
     */
    public BindingCommand showCustomerEvent = new BindingCommand(new Action() {
        @Override
        public void call() {
            setSettingsEvent(true);
        }
    });

    public void openMallPage() {
        startContainerActivity(MallPage.class.getCanonicalName());
    }


    public void checkAppUpdate(Integer integer) {
        // integer is compared with 1 by unboxing, so it must not be null.
        model.getAppVersion().subscribe(new ResponseObserver<BaseResponse<AppVersionUpDateRequest>>() {

            @Override
            public void onSuccess(BaseResponse<AppVersionUpDateRequest> appVersionUpDateRequestBaseResponse) {
                if (appVersionUpDateRequestBaseResponse.isOk() && appVersionUpDateRequestBaseResponse.getData() != null) {
                    // updateVersionNo is parsed from a string, and a non-numeric value throws
                    // NumberFormatException. Example: server "105" against installed code 104
                    // means an update exists. An equal number counts as up to date.
                    if (Integer.valueOf(appVersionUpDateRequestBaseResponse.getData().getUpdateVersionNo()) > AppUtils.getAppVersionCode()) {
                        if (integer == 1) {
                            // Type "0" raises the forced update event and "1" the optional one.
                            // Any other type shows no dialog but still sets versionStatus to 1.
                            switch (appVersionUpDateRequestBaseResponse.getData().getType()) {
                                case "0":
                                    setForceUpdateEvent(true);
                                    break;
                                case "1":
                                    setUpdateEvent(true);
                                    break;
                            }
                        }
                        // versionStatus 1 means a newer version exists and 2 means up to date. It
                        // is left unchanged when the response is not OK or has no data.
                        versionStatus.set(1);
                    } else {
                        if (integer == 1) {
                            ToastUtils.showLong("已经是最新版本");
                        }
                        versionStatus.set(2);
                    }

                }
            }


        });
    }

    /**
     * 加载商城名称
     */
    public void loadMallName() {
        // The mall name is the value of the first entry in the "mall_name" config list.
        model.getSingle("mall_name").compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {
            @Override
            public void onSuccess(BaseResponse<SingleEntity> singleEntityBaseResponse) {
                if (singleEntityBaseResponse.isOk() && singleEntityBaseResponse.getData() != null && singleEntityBaseResponse.getData().getList() != null && !singleEntityBaseResponse.getData().getList().isEmpty()) {
                    mallName.set(singleEntityBaseResponse.getData().getList().get(0).getValue());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void loadUserInfo() {
        model.getBalance().doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<BalanceRequest>>() {

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.Nullable BaseResponse<BalanceRequest> balanceRequestBaseResponse) {
                if (balanceRequestBaseResponse.isOk() && balanceRequestBaseResponse.getData() != null) {
                    // The balance is turned into text by concatenation, so it shows in the value's
                    // own string form, not reformatted to the "0.00" pattern.
                    balance.set(balanceRequestBaseResponse.getData().getBalance() + "");
                } else if (!balanceRequestBaseResponse.getCode().equals("200001")) {
                    ToastUtils.showShort(balanceRequestBaseResponse.getMessage());
                }


            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.Nullable Throwable e) {
            }
        });

        // Example: version name "2.3.1" is shown as "V2.3.1".
        appVersion.set("V" + AppUtils.getAppVersionName());

        //获取用户信息
        model.getAccountInfo().doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<GetInfoRequest>>(){

            @Override
            public void onSuccess(BaseResponse<GetInfoRequest> getInfoRequestBaseResponse) {
                if (getInfoRequestBaseResponse.isOk()) {
                    nickName.set(getInfoRequestBaseResponse.getData().getNickName());
                    // With no head image URL, the bundled pic_touxiang is used through an
                    // android.resource URI built from package name and resource id. This way the
                    // image binding always receives a non-empty string.
                    if (getInfoRequestBaseResponse.getData().getHeadImageUrl() != null) {
                        headImageUrl.set(getInfoRequestBaseResponse.getData().getHeadImageUrl().toString());
                    } else {
                        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + R.mipmap.pic_touxiang);
                        String path = uri.toString();
                        headImageUrl.set(path);
                    }
                }
            }

            @Override
            public void onError( Throwable e) {
                super.onError(e);
            }
        });
    }

    public void setRechargeEvent(boolean rechargeEvent) {
        this.rechargeEvent.setValue(rechargeEvent);
    }

    public void setLoginEvent(boolean loginEvent) {
        this.loginEvent.setValue(loginEvent);
    }

    public void setSettingsEvent(boolean settingsEvent) {
        this.settingsEvent.setValue(settingsEvent);
    }

    public void setForceUpdateEvent(boolean forceUpdateEvent) {
        this.forceUpdateEvent.setValue(forceUpdateEvent);
    }

    public void setUpdateEvent(boolean updateEvent) {
        this.updateEvent.setValue(updateEvent);
    }


    public void loadRechargeStatus() {
        model.checkExistsRecharge()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<ExistsRechargeResponse>>() {

                    @Override
                    public void onSuccess(BaseResponse<ExistsRechargeResponse> existsRechargeResponseBaseResponse) {
                        if (existsRechargeResponseBaseResponse.isOk() && existsRechargeResponseBaseResponse.getData() != null) {
                            // When flag is not 1, the button text comes from the server's myPage
                            // doc, left unchanged if that doc is null, and the hint is set to "1".
                            // When flag is 1, the text is the fixed "充值" and the hint is empty. A
                            // non-OK or empty response only shows its message.
                            if (existsRechargeResponseBaseResponse.getData().getFlag() != 1) {
                                if (existsRechargeResponseBaseResponse.getData().getButtonChargeDoc() != null) {
                                    rechargeButtonText.set(existsRechargeResponseBaseResponse.getData().getButtonChargeDoc().getMyPage());
                                }
                                rechargeHint.set("1");
                            } else {
                                rechargeButtonText.set("充值");

                                rechargeHint.set("");
                            }
                        } else {
                            ToastUtils.showShort(existsRechargeResponseBaseResponse.getMessage());
                        }
                    }
                });


    }

    /**
     * payCode is the config key whose first value is passed on to getCardInfo. Status 1 opens the
     * bind-card flow and any other status opens withdraw.
     */
    public void fetchPayCodeAndNavigate(String payCode, Integer status) {
        model.getSingle(payCode).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<SingleEntity>>() {

            @Override
            public void onSuccess(BaseResponse<SingleEntity> singleEntityBaseResponse) {
                if (singleEntityBaseResponse.isOk() && singleEntityBaseResponse.getData().getList() != null) {
                    String value = singleEntityBaseResponse.getData().getList().get(0).getValue();

                    if (status == 1) {
                        openBindCard(value);

                    } else {
                        openWithdraw(value);

                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void openWithdraw(String value) {
        // The access token comes from MMKV, and an empty string is sent when none is stored.
        model.getCardInfo(MMKV.defaultMMKV().getString("accessToken",""),value).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<CardInfoRequest>>() {

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.Nullable BaseResponse<CardInfoRequest> CardInfoRequestBaseResponse) {
                // The withdraw page always opens once a response arrives. Its type is "已绑卡" when
                // card data came back and empty otherwise. A request error leads nowhere.
                if (CardInfoRequestBaseResponse.isOk() && CardInfoRequestBaseResponse.getData() != null) {
                    ARouter.getInstance().build("/user/UserWithdraw").withString("type", "已绑卡").navigation();
                } else {
                    ARouter.getInstance().build("/user/UserWithdraw").withString("type", "").navigation();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.Nullable Throwable e) {

            }
        });

    }

    public void openBindCard(String value) {
        model.getCardInfo(MMKV.defaultMMKV().getString("accessToken",""),value).doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<CardInfoRequest>>() {

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.Nullable BaseResponse<CardInfoRequest> CardInfoRequestBaseResponse) {
                // The bind-card page opens only for an OK response, even when its data is null.
                // Failures and request errors do nothing.
                if (CardInfoRequestBaseResponse.isOk()) {
                    startContainerActivity(BindCardPage.class.getCanonicalName());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.Nullable Throwable e) {

            }
        });
    }

   public void loadUnreadCount(){
       model.getUnreadMessageCount().subscribe(new ResponseObserver<BaseResponse<RedDocRequest>>() {
           @Override
           public void onSuccess(BaseResponse<RedDocRequest> redDocRequestBaseResponse) {
               if(redDocRequestBaseResponse.isOk()&& redDocRequestBaseResponse.getData()!=null){
                   // Counts of 99 or more are capped for the badge. Example: 150 shows 99, and 42
                   // shows 42.
                   if(redDocRequestBaseResponse.getData().getUnreadNum()>=99){
                       unreadCount.set(99);
                   }else {
                       unreadCount.set(redDocRequestBaseResponse.getData().getUnreadNum());
                   }
               }
           }
       });
   }

    /**
     * 查询优惠券数量
     */
    public void loadCouponCount() {
        model.getCouponsCount().subscribe(new ResponseObserver<BaseResponse<QueryCouponsYzRequest>>() {
            @Override
            public void onSuccess(BaseResponse<QueryCouponsYzRequest> queryCouponsYzRequestBaseResponse) {
                if (queryCouponsYzRequestBaseResponse.isOk() && queryCouponsYzRequestBaseResponse.getData() != null) {
                    // Example: a count of 3 is shown as "(3)". A non-OK or empty response shows
                    // "(0)".
                    couponCount.set("(" + queryCouponsYzRequestBaseResponse.getData().getCount() + ")");
                } else {
                    couponCount.set("(0)");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

}
