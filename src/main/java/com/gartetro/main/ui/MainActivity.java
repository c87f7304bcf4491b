/*
 * Hosts the app's bottom-tab shell: it adds five routed fragments to one frame, builds a tab bar,
 * and swaps the visible fragment when a tab is selected. The ratio config response and the stored
 * no-metal flag decide whether the bar has four or five tabs through setupTabs, which attaches the
 * selection listener once. handleTabSelected then gates login, triggers popup requests and calls
 * switchFragment. Logged-in resumes and integer codes sent to onEventMainThread run loadOperation,
 * loadBeginnerCoupon and loadRechargeStatus, whose callbacks share couponFlag, dialogShown,
 * popupShown, suppressRefresh and payWindowPending to choose which dialog or floating icon
 * appears.
 */
package com.gartetro.main.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.BR;
import unnamed.EventTracker;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.base.base.BaseViewModel;
import com.gartetro.base.entity.CreatePreOrderYzEntity;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.entity.MaskPacketEntity;
import com.gartetro.base.entity.MaskPacketRequest;
import com.gartetro.base.entity.OperationBean;
import com.gartetro.base.entity.RatioConfigEntity;
import com.gartetro.base.entity.UseCouponCreatePreOrderEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.service.NewSocketService;
import com.gartetro.base.service.SocketService;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.base.widget.pagerbottomtabstrip.NavigationController;
import com.gartetro.base.widget.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import com.gartetro.main.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.ApiClientProvider;
import unnamed.ApiObserver;
import unnamed.AppApiService;
import unnamed.AppConfig;
import unnamed.BuyFragment;
import unnamed.ColorHelper;
import unnamed.CouponDialog;
import unnamed.CouponFragment;
import unnamed.HomeFragment;
import unnamed.LoginDialog;
import unnamed.LoginGuideDialog;
import unnamed.NoviceCouponDialog;
import unnamed.NovicesDialog;
import unnamed.OperationDialog;
import unnamed.OrderFragment;
import unnamed.PayWindowDialog;
import unnamed.RequestBodyUtils;
import unnamed.RxSchedulers;
import unnamed.TestItemAdapter;
import unnamed.CommonUtils;

/**
 * Registered with ARouter under this path, so other modules can open the activity by that string.
 */
@Route(path = "/main/Main")
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements LifecycleObserver {
    /**
     * Fragments in tab order, rebuilt by setupTabs, so index i matches tab i: with four tabs index
     * 3 is myFragment, with five it is couponFragment. It stays null until the first ratio config
     * response, and handleTabSelected skips switching while it is null.
     */
    public List<Fragment> tabFragments;
    public NavigationController tabController;
    public HomeFragment homeFragment;
    public BuyFragment buyFragment;
    /**
     * Only compared with "1" by the 296 event handler; while it holds its starting empty value it
     * does not block the pay icon there.
     */
    public String couponStatus = "";
    public Integer defaultFlag = 0;
    /**
     * Set from the recharge check in loadRechargeStatus. A value of 1 hides the pay icon and makes
     * loadBeginnerCoupon keep it hidden; 0 lets that method show it.
     */
    public Integer couponFlag = 0;
    public AppApiService apiService;
    public OrderFragment orderFragment;
    public CouponFragment couponFragment;
    public Fragment myFragment;
    public List<String> items = new ArrayList<>();
    public TestItemAdapter orderAdapter;
    /**
     * Set by events 278 and 86. When true, loadOperation shows the novices dialog even if the
     * stored whether_to_pop_up_again flag is already set, then clears this field.
     */
    public boolean popupShown; // 标记是否强制再次弹出新手弹窗
    public long lastPopupTime = 0; // 记录上一次展示弹窗的时间戳
    public static final long CLICK_INTERVAL_MILLIS = 1000L; // 定义一个常量，表示时间间隔（1000毫秒）
    /**
     * Shared guard for operation dialogs. It is set when the status 2, type 3 coupon branch runs
     * or the status 3, type 5 dialog is shown, and cleared by events 320 and 86. While it is true
     * the type 5 dialog is not shown.
     */
    public boolean dialogShown=false;
    public static final String STATUS_TWO="2";
    public static final String STATUS_FIVE="5";
    /**
     * Set by event 305 and cleared by events 328 and 86. While it is true, loadOperation skips the
     * status 3, type 5 dialog.
     */
    public boolean suppressRefresh;
    /**
     * Created with the activity on the main thread, so tasks posted by loadOperation after its 300
     * ms delay run on the UI thread.
     */
    public Handler handler = new Handler();
     /**
      * True from event 294 until showPayWindow shows the dialog. Delayed operation popups read it
      * and return early. It stays true if showPayWindow returns because state was already saved.
      */
     public  boolean payWindowPending;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.rvTest.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new TestItemAdapter(com.gartetro.order.R.layout.item_test, items);
        binding.rvTest.setAdapter(orderAdapter);
        // The rvTest list starts from the empty items list, and tapping any row hides the whole
        // list rather than acting on that row.
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                binding.rvTest.setVisibility(View.GONE);
            }
        });

        // Must be created before loadRatioConfig below, which uses it immediately.
        apiService = ApiClientProvider.getInstance().create(AppApiService.class);
        // Runs before the tab bar is built and before any setupTabs call, because both
        // handleTabSelected and setupTabs read the fragment fields it assigns.
        initFragments(savedInstanceState);
        // The bar starts with five items. setupTabs later removes index 3 or adds it back
        // depending on the config, so tab indices differ between the four-tab and five-tab
        // layouts.
        tabController = binding.navigationView.material()
                .addItem(R.mipmap.icon_home_f, R.mipmap.icon_home_t, "首页", ColorHelper.getColor(this, R.color.icon_red))
                .addItem(R.mipmap.icon_buy_f, R.mipmap.icon_buy_t, "订购", ColorHelper.getColor(this, R.color.icon_red))
                .addItem(R.mipmap.icon_order_f, R.mipmap.icon_order_t, "订单", ColorHelper.getColor(this, R.color.icon_red))
                .addItem(R.mipmap.icon_coupon_f, R.mipmap.icon_coupon_t, "领券", ColorHelper.getColor(this, R.color.icon_red))
                .addItem(R.mipmap.icon_my_f, R.mipmap.icon_my_t, "我的", ColorHelper.getColor(this, R.color.icon_red))
                .setDefaultColor(ColorHelper.getColor(this, R.color.textColorVice))
                .build();
        // Asynchronous. Its callback calls setupTabs, which attaches the only selection listener,
        // so selecting a tab has no effect until a response succeeds.
        loadRatioConfig();
        // Reset on every creation, and again in onDestroy and event 135.
        MMKV.defaultMMKV().putBoolean("pay_code", false);
        MMKV.defaultMMKV().putBoolean("whether_to_pop_up_again", false);

        // Each global picture entry with code "6" shows the login guide once to a logged-out user.
        for (GlobalPicBean globalPicBean : AppConfig.globalPicList) {

            if (globalPicBean.getCode().equals("6")) {
                if (!UserUtils.isLogin()) {
                    LoginGuideDialog instance = new LoginGuideDialog();
                    instance.show(getSupportFragmentManager(), "dialog");
                }
            }

        }
        // Any exception from starting the socket service or requesting prices is dropped, so the
        // rest of setup is not interrupted.
        try {
            Intent socketIntent = new Intent(this, NewSocketService.class);
            startService(socketIntent);
            SocketService.requestPrice(this);
        } catch (Exception ignored) {
        }

    }

    /**
     * Resolves each tab fragment by route path and casts it to its expected type; a route
     * resolving to another type throws ClassCastException here.
     */
    public final void initFragments(Bundle savedInstanceState) {
        homeFragment = (HomeFragment) ARouter.getInstance().build("/home/Home").navigation();
        // The listener reads buyFragment only when a home item is clicked, and by then it has been
        // assigned below.
        homeFragment.setListener(new HomeFragment.ItemClickListener() {
            @Override
            public void onItemClick(String text) {
                buyFragment.setChartCode(text);
            }
        });

        buyFragment = (BuyFragment) ARouter.getInstance().build("/buy/Buy").navigation();
        orderFragment = (OrderFragment) ARouter.getInstance().build("/order/Order").navigation();
        couponFragment = (CouponFragment) ARouter.getInstance().build("/coupon/Coupon").navigation();
        myFragment = (Fragment) ARouter.getInstance().build("/user/My").navigation();
        // Fragments are added with home shown and the rest hidden. After a restore, the restored
        // copies in the frame are removed first, so only these new instances are used.
        if (savedInstanceState == null || removeRestoredFragments()) {
            // Only homeFragment is null-checked. The one transaction adds all five fragments and
            // shows only home, and commitAllowingStateLoss lets it commit even after state has
            // been saved.
            if (homeFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, homeFragment)
                        .add(R.id.frameLayout, buyFragment)
                        .add(R.id.frameLayout, orderFragment)
                        .add(R.id.frameLayout, couponFragment)
                        .add(R.id.frameLayout, myFragment)
                        .hide(buyFragment)
                        .hide(orderFragment)
                        .hide(couponFragment)
                        .hide(myFragment)
                        .show(homeFragment)
                        .commitAllowingStateLoss();
            }
        }


        // The floating login icon opens LoginDialog; the pay icon below routes to the user pay
        // page.
        binding.ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoginDialog().show(getSupportFragmentManager(), "loginDialog");

            }
        });
        binding.ivPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/UserPay").navigation();
            }
        });


    }


    /**
     * Removes every fragment the manager holds in the frame container. It returns true in every
     * case, so the add transaction in initFragments runs after it.
     */
    private boolean removeRestoredFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.frameLayout) {
                transaction.remove(restored);
            }
        }
        // commitNow executes synchronously, so the removals are finished before the add
        // transaction is queued.
        transaction.commitNowAllowingStateLoss();
        return true;
    }

    /**
     * Serializes the request once and reuses that string for both the body and the signature,
     * because the signature covers the access token concatenated with the exact JSON sent. type
     * receives the coupon id from loadOperation.
     */
    public final void createPreOrder(String type) {
        CreatePreOrderYzEntity request = new CreatePreOrderYzEntity(type);
        String json = new Gson().toJson(request);
        apiService.createUseCouponPreOrder(
                        UserUtils.getAccessToken(),
                        RequestBodyUtils.sign(UserUtils.getAccessToken() + json)
                        , json)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<UseCouponCreatePreOrderEntity>>() {

                    @Override
                    public void onSuccess(BaseResponse<UseCouponCreatePreOrderEntity> response) {
                        response.isOk();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the socket service to close, clears pay_code, then kills this app's own process, so
        // nothing in the process keeps running after the activity is destroyed.
        startService(SocketService.createCloseIntent(this));
        MMKV.defaultMMKV().putBoolean("pay_code", false);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Fetches the current operation popup. 300 ms after a successful response with data, it picks
     * a dialog by status and type. Status "2" reloads the beginner coupon and, for type "3", shows
     * a coupon dialog and creates a pre-order. Status "1" shows the novices dialog on the home
     * tab. Status "3" with type "5" shows OperationDialog on home unless it is suppressed or
     * another dialog is flagged.
     */
    public final void loadOperation() {
        apiService.getPopUpWindows(UserUtils.getAccessToken(),
                        RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<OperationBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<OperationBean> response) {
                        if (response.isOk() && response.getData() != null) {
                            // The flag is read when the delayed task runs, not when the response
                            // arrives, so a pay window requested by event 294 during the delay
                            // still blocks this popup.
                            handler.postDelayed(() ->{
                                    if (payWindowPending) {
                        // 支付弹窗待显示时不弹其他弹窗
                                return;
                    }
                                OperationBean operationBean = response.getData();
                                String status = operationBean.getStatus();
                                String type = operationBean.getType();

                                if (STATUS_TWO.equals(status)) {
                                    loadBeginnerCoupon();
                                    if(type.equals( "3")){
                                        // Set before the throttle check, so even a throttled
                                        // repeat blocks the status 3 dialog.
                                        dialogShown = true;
                                    EventTracker.send(321);
                                    long currentTime = System.currentTimeMillis();
                                    // lastPopupTime starts at 0, so the first response passes. A
                                    // second response 800 ms later fails because 800 is not above
                                    // 1000; one 1200 ms later passes.
                                    if (currentTime - lastPopupTime > CLICK_INTERVAL_MILLIS) {
                                        lastPopupTime = currentTime;
                                        showCouponDialog(operationBean);
                                        createPreOrder(operationBean.getCouponId());
                                    }
                                    }
                                } else if (status.equals("1")) {
                                    // Only when the home tab (index 0) is selected.
                                    if (tabController.getSelected() == 0) {
                                        boolean whetherToPopUpAgain = MMKV.defaultMMKV().decodeBool("whether_to_pop_up_again", false);
                                        // && binds tighter than ||, so this reads as (type "2" and
                                        // not yet shown) or popupShown. A forced popup shows for
                                        // any type, while a normal one needs type "2" and the
                                        // stored flag false. initData resets that flag at each
                                        // creation, so the normal case shows once per activity
                                        // creation.
                                        if (type.equals( "2") && !whetherToPopUpAgain || popupShown) {
                                            // Storing true and clearing popupShown makes later
                                            // responses skip this dialog until event 278 or 86
                                            // sets popupShown again.
                                            MMKV.defaultMMKV().putBoolean("whether_to_pop_up_again", true);
                                            popupShown = false;
                                            NovicesDialog novicesDialog = new NovicesDialog().newInstance(operationBean);
                                            novicesDialog.show(getSupportFragmentManager(), "novices");
                                        }
                                    }
                                } else if (status.equals("3")) {
                                    if(type.equals( "5")){
                                        // Shows only when the dialog is not suppressed, home is
                                        // selected and no other dialog is flagged. After it shows,
                                        // dialogShown blocks repeats until event 320 or 86.
                                        if (!suppressRefresh){
                                            if (tabController.getSelected() == 0) {
                                                if (dialogShown){
                                                    return;
                                                }else {
                                                    OperationDialog instance = new OperationDialog();
                                                    instance.show(getSupportFragmentManager(), "dialog");
                                                    dialogShown = true;
                                                }
                                            }
                                        }
                                    }

                                }
                        },300);
                        }
                    }
                });
    }
    /**
     * Stores the ratio config globally and decides the tab layout. The stored no-metal flag forces
     * four tabs; otherwise an empty or "0" status gives four tabs and anything else gives five.
     * For example, with KEY_NO_METAL false and status "1" it calls setupTabs(true).
     */
    public void loadRatioConfig() {
        // The request carries no body, so only an empty string is signed.
        apiService.getRatioConfig(RequestBodyUtils.sign("")).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<RatioConfigEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<RatioConfigEntity> response) {
                        if (response.isOk() && response.getData() != null) {
                            AppConfig.ratioConfig = response.getData();
                            if (SPUtils.getInstance().getBoolean(AppConfig.KEY_NO_METAL, false)) {
                                setupTabs(false);
                            } else {
                                if (TextUtils.isEmpty(response.getData().getStatus()) || response.getData().getStatus().equals("0")) {
                                    setupTabs(false);
                                } else {
                                    setupTabs(true);
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Posts the mask packet parameter as signed JSON and stores the returned no-metal flag,
     * package name and shield flag in SPUtils. It then reloads the ratio config so the tab count
     * is recomputed with the new no-metal flag. Only non-null data is required, not isOk.
     */
    public final void loadMaskPacket() {
        MaskPacketRequest request = new MaskPacketRequest(CommonUtils.getMaskPacketParam());
        String json = new Gson().toJson(request);
        apiService.getPackageConfListSigned(json, RequestBodyUtils.sign(json)).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<MaskPacketEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<MaskPacketEntity> response) {
                        if (response.getData() != null) {
                            SPUtils.getInstance().put(AppConfig.KEY_NO_METAL, response.getData().isNoMetal());
                            SPUtils.getInstance().put(AppConfig.KEY_PACKAGE_NAME, response.getData().getPackageName());
                            SPUtils.getInstance().put(AppConfig.KEY_SHIELD, response.getData().isShield());
                            loadRatioConfig();
                        }
                    }
                });
    }

    /**
     * plType 1 gets CouponDialog tagged "coupon"; any other value gets NoviceCouponDialog tagged
     * "novice".
     */
    public final void showCouponDialog(OperationBean operationBean) {
        if (operationBean.getPlType() == 1) {
            CouponDialog couponDialog = new CouponDialog().newInstance(operationBean);
            couponDialog.show(getSupportFragmentManager(), "coupon");
        } else {
            NoviceCouponDialog couponDialog = new NoviceCouponDialog().newInstance(operationBean);
            couponDialog.show(getSupportFragmentManager(), "novice");
        }


    }

    /**
     * Set once the selection listener is attached, and never reset in this class.
     */
    public boolean tabListenerAdded;

    /**
     * Rebuilds tabFragments and adds or removes the bar item at index 3 so the bar and the list
     * stay aligned. true gives five tabs with couponFragment at 3; false gives four tabs with
     * myFragment at 3. The item-count checks make repeated calls harmless: a second true call with
     * five items only rebuilds the list.
     */
    public final void setupTabs(boolean isGooglePlay) {
        tabFragments = new ArrayList<>();
        if (isGooglePlay) {
            if (tabController.getItemCount() == 4) {
                tabController.addMaterialItem(3, getDrawable(R.mipmap.icon_coupon_f),
                        getDrawable(R.mipmap.icon_coupon_t),
                        "领券",
                        ColorHelper.getColor(this, R.color.icon_red));
            }

            tabFragments.add(homeFragment);
            tabFragments.add(buyFragment);
            tabFragments.add(orderFragment);
            tabFragments.add(couponFragment);
            tabFragments.add(myFragment);
        } else {
            if (tabController.getItemCount() == 5) {
                tabController.removeItem(3);
            }
            tabFragments.add(homeFragment);
            tabFragments.add(buyFragment);
            tabFragments.add(orderFragment);
            tabFragments.add(myFragment);
        }
        // One listener for the bar: this runs again on every ratio config response.
        if (tabListenerAdded) {
            return;
        }
        tabListenerAdded = true;
        // Each selection re-derives the layout flag from the same sources loadRatioConfig uses. If
        // the no-metal flag is off and no config has been stored, the selection is ignored and no
        // fragment switch happens.
        tabController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                new StringBuilder().append(index).append("old").append(old);
                if (SPUtils.getInstance().getBoolean(AppConfig.KEY_NO_METAL, false)) {
                    handleTabSelected(index, old, false);
                } else {
                    if (AppConfig.ratioConfig != null) {
                        if (TextUtils.isEmpty(AppConfig.ratioConfig.getStatus()) || AppConfig.ratioConfig.getStatus().equals("0")) {
                            handleTabSelected(index, old, false);
                        } else {
                            handleTabSelected(index, old, true);
                        }
                    }
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * Runs the side effects of selecting index, then switches fragments. On home it shows the
     * login icon to logged-out users or reloads popup and coupon state for logged-in ones. Off
     * home it hides both floating icons. Guarded tabs (2 and 3 with five tabs, only 2 with four)
     * send logged-out users to the login page and reselect old. For example, with five tabs and no
     * login, index 3 opens login and no switch happens.
     */
    public final void handleTabSelected(int index, int old, boolean isGooglePlay) {
        if (isGooglePlay) {
            if (index == 0) {
                if (!UserUtils.isLogin()) {
                    homeFragment.onVisibilityChanged(true);
                    binding.ivLogin.setVisibility(View.VISIBLE);
                } else {
                    loadOperation();
                    loadBeginnerCoupon();
                    loadRechargeStatus();
                }
            } else {
                homeFragment.onVisibilityChanged(false);
                binding.ivLogin.setVisibility(View.GONE);
                binding.ivPay.setVisibility(View.GONE);
            }

            if ((index == 3 || index == 2) && !UserUtils.isLogin()) {
                ARouter.getInstance().build("/user/UserLogin").navigation();
                // Returning here keeps the previously shown fragment visible.
                tabController.setSelect(old);
                return;
            }
        } else {
            if (index == 0) {
                if (!UserUtils.isLogin()) {
                    homeFragment.onVisibilityChanged(true);
                    binding.ivLogin.setVisibility(View.VISIBLE);
                } else {
                    // In the four-tab layout, selecting home does not call loadOperation, so
                    // operation popups come only from resume and events.
                    loadBeginnerCoupon();
                    loadRechargeStatus();
                }

            } else {
                homeFragment.onVisibilityChanged(false);
                binding.ivLogin.setVisibility(View.GONE);
                binding.ivPay.setVisibility(View.GONE);
            }
            if (index == 2) {
                if (!UserUtils.isLogin()) {
                    ARouter.getInstance().build("/user/UserLogin").navigation();
                    tabController.setSelect(old);
                    return;
                }
            }

        }
        // index is used directly in tabFragments, which relies on setupTabs having built the list
        // to match the bar's item count.
        if (tabFragments != null && tabFragments.size() > 0) {
            Fragment fragment = tabFragments.get(index);
            if (fragment != null) {
                switchFragment(fragment);
            }
        }
    }

    /**
     * If the fragment is not yet added, it is removed and then added to the frame, tagged with its
     * class name. Each tab fragment then gets its own transaction: the target is shown if hidden,
     * and every other added fragment is hidden. These commits are queued, so isAdded and isHidden
     * reflect the state before the queued add runs.
     */
    public final void switchFragment(Fragment fragment) {
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, fragment, fragment.getClass().getName())
                    .commitAllowingStateLoss();
            for (Fragment temFragment : tabFragments) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (temFragment == fragment) {
                    if (fragment.isHidden()) {
                        transaction.show(temFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (temFragment.isAdded()) {
                        transaction.hide(temFragment).commitAllowingStateLoss();
                    }
                }
            }
        } else {
            // Already added, so only visibility changes.
            for (Fragment temFragment : tabFragments) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (temFragment == fragment) {
                    if (fragment.isHidden()) {
                        transaction.show(temFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (temFragment.isAdded()) {
                        transaction.hide(temFragment).commitAllowingStateLoss();
                    }
                }
            }
        }

    }

    public boolean hasPendingSelect;
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms exits.
     */
    public long lastBackPressTime = 0L;

    /**
     * On the coupon tab, back first moves the coupon web view back while it has history. Otherwise
     * a back key-down returns to home and uses a double-press window: the first press shows a
     * toast and records the time, and a second within 2000 ms finishes and exits the process. For
     * example, presses at 0 and 1500 ms exit; presses at 0 and 2500 ms only show the toast twice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The title check separates the five-tab layout, where index 3 is the coupon tab, from the
        // four-tab layout, where index 3 is the profile fragment.
        if (tabController.getSelected() == 3 && tabController.getItemTitle(3).equals("领券")) {
            if (keyCode == KeyEvent.KEYCODE_BACK && couponFragment.getBrowser().getWebView().canGoBack()) {
                couponFragment.getBrowser().goBackWeb();
                return true;
            } else if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                tabController.setSelect(0);
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showShort(getString(R.string.back_confirm));
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    finish();
                    System.exit(0);
                }
                return true;
            }
        } else {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                tabController.setSelect(0);
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showShort(getString(R.string.back_confirm));
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    finish();
                    System.exit(0);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reacts to integer codes by switching tabs, toggling floating icons, refreshing fragments or
     * setting the popup flags shared with loadOperation. Each case drops any exception it raises,
     * so one failing case does not stop later events from being handled.
     */
    @Override
    public void onEventMainThread(int integer, Bundle bundle) {
        super.onEventMainThread(integer);
        switch (integer) {
            // 41 selects index 1.
            case 41:
                try {
                    tabController.setSelect(1);
                } catch (Exception ignored) {
                }
                break;
            // 275, 276 and 289 share one branch: hide the login icon and reload home and buy data.
            case 275:
            case 276:
            case 289:
                try {
                    binding.ivLogin.setVisibility(View.GONE);
                    homeFragment.onVisibilityChanged(false);
                    homeFragment.loadData();
                    buyFragment.refreshData();
                } catch (Exception ignored) {
                }
                break;
            case 277:
                try {
                    tabController.setSelect(0);
                } catch (Exception ignored) {
                }

                break;
            case 278:
                // 278 selects index 2 and sets popupShown, so the next status 1 operation response
                // on home forces the novices dialog.
                try {

                    tabController.setSelect(2);
                    popupShown = true;
                } catch (Exception ignored) {
                }
                break;
            case 290:
                try {
                    // Loads the picture of each code "7" entry into the login icon, then shows
                    // that icon in place of the pay icon.
                    for (GlobalPicBean globalPicBean : AppConfig.globalPicList) {

                        if (globalPicBean.getCode().equals("7")) {
                            Glide.with(this)
                                    .load(globalPicBean.getPicture())
                                    .into(binding.ivLogin);
                        }
                    }
                    binding.ivPay.setVisibility(View.GONE);
                    homeFragment.onVisibilityChanged(true);
                    binding.ivLogin.setVisibility(View.VISIBLE);

                } catch (Exception ignored) {
                }
                break;
            case 292:
                try {
                    // Selects the last tab, whose index depends on whether the bar has four or
                    // five items.
                    if (tabController.getItemCount() == 4) {
                        tabController.setSelect(3);
                    } else if (tabController.getItemCount() == 5) {
                        tabController.setSelect(4);
                    }
                } catch (Exception ignored) {
                }
                break;
            case 294:
                try {
                    // Set immediately, so operation popups that fire during the delay are skipped.
                    payWindowPending = true;
                // 延迟2秒再显示支付弹窗
                    new Handler().postDelayed(() -> showPayWindow(), 2000);
                } catch (Exception ignored) {
                }
                break;
            case 296:
                try {
                    // Shows the pay icon with the code "11" picture for a logged-in user on home,
                    // without the couponFlag and beginner-flag checks that loadBeginnerCoupon
                    // applies.
                    if (UserUtils.isLogin()) {
                        if (tabController.getSelected() == 0) {
                            if (!couponStatus.equals("1")) {
                                for (GlobalPicBean globalPicBean : AppConfig.globalPicList) {
                                    if (globalPicBean.getCode().equals("11")) {
                                        Glide.with(this)
                                                .load(globalPicBean.getPicture())
                                                .into(binding.ivPay);
                                        binding.ivPay.setVisibility(View.VISIBLE);
                                        homeFragment.onVisibilityChanged(true);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            case 305:
                try {
                    suppressRefresh = true;
                } catch (Exception ignored) {
                }
                break;
                case 320:
                try {
                    dialogShown = false;
                } catch (Exception ignored) {
                }
                break;
                
            // 326 reloads the operation popup and refreshes the selected tab. 328 clears
            // suppression before reloading, so a status 3, type 5 response can show its dialog
            // again.
            case 326:
                try {
                    loadOperation();
                    refreshCurrentTab();
                } catch (Exception ignored) {
                }
                break;
            case 328:
                try {
                    suppressRefresh = false;
                    loadOperation();
                } catch (Exception ignored) {
                }
                break;
                case 325:
                try {
                    refreshCurrentTab();
                } catch (Exception ignored) {
                }
                break;
            case 313:
                try {
                    tabController.setSelect(3);
                } catch (Exception ignored) {
                }
                break;
            // 86 resets coupon, home and buy state and reloads the mask packet, which also reloads
            // the tab layout. It clears dialogShown and suppressRefresh and forces the novices
            // dialog through popupShown. Popup and coupon requests follow only when logged in.
            case 86:
                try {
                    couponFragment.reset();
                    binding.ivLogin.setVisibility(View.GONE);
                    homeFragment.onVisibilityChanged(false);
                    homeFragment.loadData();
                    buyFragment.refreshData();
                    loadMaskPacket();
                    popupShown = true;  
                    suppressRefresh = false;  
                    dialogShown = false;  

                    if (UserUtils.isLogin()) {
                        loadRechargeStatus();
                        loadOperation();
                        loadBeginnerCoupon();
                    }
                } catch (Exception ignored) {
                }
                break;
            // 135 reloads the same data as 86 and clears pay_code, but leaves the popup flags
            // untouched.
            case 135:
                try {
                    loadMaskPacket();
                    homeFragment.loadData();
                    buyFragment.refreshData();
                    couponFragment.reset();
                    MMKV.defaultMMKV().putBoolean("pay_code", false);
                } catch (Exception ignored) {
                }
                break;
                
            case 38:
                try {
                    binding.ivLogin.setVisibility(View.GONE);
                    homeFragment.onVisibilityChanged(false);
                    homeFragment.loadData();
                    buyFragment.refreshData();
                } catch (Exception ignored) {
                }
                break;
        }

    }
/**
 * Refreshes only the home, buy or order fragment, by selected index; indices 3 and 4 do nothing.
 */
public final void refreshCurrentTab() {
        int tabIndex = tabController.getSelected();
        switch (tabIndex) {
            case 0:
                homeFragment.loadData();
                break;
            case 1:
                buyFragment.refreshData();
                break;
            case 2:
                orderFragment.refresh();
                break;
        }
    }
    /**
     * On a successful response with data, loads the code "11" picture into the pay icon when
     * logged in on home. It then shows the icon only if the beginner coupon flag is 1, couponFlag
     * is 0 and home is selected, and hides it otherwise. It is requested together with
     * loadRechargeStatus; when the recharge flag is 1, whichever response arrives last leaves the
     * icon hidden.
     */
    public final void loadBeginnerCoupon() {
        apiService.useBeginnerCouponFlag(UserUtils.getAccessToken(),
                        RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<UseCouponCreatePreOrderEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UseCouponCreatePreOrderEntity> response) {
                        if (response.isOk()) {
                            if (response.getData() != null) {

                                for (GlobalPicBean globalPicBean : AppConfig.globalPicList) {
                                    if (UserUtils.isLogin()) {
                                        if (tabController.getSelected() == 0) {
                                            if (globalPicBean.getCode().equals("11")) {
                                                Glide.with(MainActivity.this)
                                                        .load(globalPicBean.getPicture())
                                                        .into(binding.ivPay);
                                            }
                                        }
                                    }
                                }

                                // For example, flag 1 with couponFlag 0 and home selected shows
                                // the icon; the same values with the buy tab selected hide it.
                                if (response.getData().getUseBeginnerCouponFlag() == 1 && couponFlag == 0 && tabController.getSelected() == 0) {
                                    binding.ivPay.setVisibility(View.VISIBLE);
                                    homeFragment.onVisibilityChanged(true);
                                } else {
                                    binding.ivPay.setVisibility(View.GONE);
                                    homeFragment.onVisibilityChanged(false);
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Stores the returned flag in couponFlag. A value of 1 hides the pay icon at once; any other
     * value only affects later loadBeginnerCoupon checks.
     */
    public void loadRechargeStatus() {
        apiService.existsRecharge(UserUtils.getAccessToken(),
                        RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseResponse<ExistsRechargeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<ExistsRechargeResponse> response) {
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                couponFlag = response.getData().getFlag();
                                if (couponFlag == 1) {
                                    binding.ivPay.setVisibility(View.GONE);
                                    homeFragment.onVisibilityChanged(false);
                                }
                            }
                        }
                    }
                });
    }
        /**
         * Runs 2000 ms after event 294. Showing a dialog after state is saved throws, so in that
         * case it returns and leaves payWindowPending true; otherwise it clears the flag and shows
         * the pay window.
         */
        private void showPayWindow() {
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
            payWindowPending = false;
        PayWindowDialog dialog = new PayWindowDialog();
        dialog.show(getSupportFragmentManager(), "payWindow");
        }
        // 监听应用回到前台的生命周期事件

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onEnterForeground() {
        // 注册socket请求
        SocketService.requestPrice(this);
        // 移除生命周期观察者，避免重复触发此事件
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * On API 26 and above, prices are requested at once only if the process is already resumed.
     * Otherwise this activity registers as a process lifecycle observer, and onEnterForeground
     * requests prices once and unregisters. Logged-in users then reload recharge state, operation
     * popups and the beginner coupon on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Android版本为8.0或更高
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取应用进程的生命周期状态，判断应用是否已进入前台（即RESUMED状态）
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                // 应用已经在前台，直接更新WebSocket连接
                SocketService.requestPrice(this);
            } else {
                // 应用不在前台，添加一个生命周期观察者来监听应用进入前台的事件
                ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            }
        } else {
            // Android版本低于8.0，直接更新WebSocket连接
            SocketService.requestPrice(this);
        }
        UserUtils.isLogin();
        if (UserUtils.isLogin()) {
            loadRechargeStatus();
            loadOperation();
            loadBeginnerCoupon();
        }


    }

  
}
