/*
 * Host screen with four tab fragments (news, calendar, record, mine) under a custom bottom
 * navigation bar. initData first gets AppApiService from ServiceLocator. Next, initFragments
 * creates the fragments through ARouter routes, or reuses restored ones, adds them with only news
 * visible, and starts loadRatioConfig. Finally initBottomNavigation builds the bar, and tab
 * selection calls switchFragment. The fragments list that switching reads is filled only by a
 * successful config response with data, so until then selecting a tab does not change the visible
 * fragment.
 */
package com.gartetro.finance.ui.activity;

import unnamed.BR;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.base.base.BaseViewModel;
import com.gartetro.base.entity.RatioConfigEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.widget.pagerbottomtabstrip.NavigationController;
import com.gartetro.base.widget.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import com.gartetro.jrzx.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFinanceBinding;
import unnamed.AppApiService;
import unnamed.AppConfig;
import unnamed.FinanceCalendarFragment;
import unnamed.ColorHelper;
import unnamed.Md5Encoder;
import unnamed.FinanceMineFragment;
import unnamed.FinanceNewsInformationFragment;
import unnamed.FinanceRecordFragment;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ServiceLocator;

@Route(path = "/finance/Finance")
public class FinanceActivity extends BaseActivity<ActivityFinanceBinding, BaseViewModel> implements LifecycleObserver {

    /**
     * Tab-ordered list matching the navigation indexes 0 to 3; it is null until an ok config
     * response arrives, and empty if that response has no data.
     */
    public List<Fragment> fragments;
    public NavigationController navigationController;
    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press always
     * shows the toast.
     */
    public long lastBackPressTime = 0;
    public String searchKeyword = "";
    public String lastTitle;
    public String cachedSubtitle;
    public String cachedSummary;
    public String cachedTitle;


    public FinanceNewsInformationFragment newsFragment;

    public FinanceCalendarFragment calendarFragment;

    public FinanceRecordFragment recordFragment;

    public FinanceMineFragment mineFragment;


    public AppApiService configService;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_finance;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public Integer selectedIndex = 0;
    public Integer pendingIndex = 0;

    public Double sellRatio;
    public Double buyRatio;
    public Double highRatio;
    public Double lowRatio;


    @Override
    public void initData(Bundle bundle) {
        // Must run before initFragments, because loadRatioConfig uses configService at the end of
        // that call.
        configService = ServiceLocator.getInstance()
                .get(AppApiService.class);

        initFragments(bundle);

        //初始化底部分页导航
        initBottomNavigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the whole app process every time this activity is destroyed.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onEventMainThread(int key, Bundle bundle) {
        super.onEventMainThread(key);
        switch (key) {
            // Key 277 selects the first tab and key 309 the third; any exception thrown by
            // setSelect is ignored.
            case 277:
                try {
                    navigationController.setSelect(0);
                } catch (Exception e) {
                }
                break;
            case 309:
                try {
                    navigationController.setSelect(2);
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Every back press first returns the bar to the first tab, whether or not it then
            // exits.
            navigationController.setSelect(0);
            //获取第一次按键事件
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShort(getString(R.string.back_confirm));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                // finish alone would leave the process running; System.exit ends it.
                System.exit(0);
            }
            // Returning true consumes the back key, so the default back handling in super never
            // runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化底部分页导航
     */

    public final void initBottomNavigation() {
        //自定义的底部导航控件
        navigationController = binding.navigationView.material()
                .addItem(R.mipmap.icon_news_nor, R.mipmap.icon_news_sel, "快讯",
                        ColorHelper.getColor(this, R.color.icon_red))
                .addItem(R.mipmap.icon_yingyong_nor, R.mipmap.icon_yingyong_sel, "日历",
                        ColorHelper.getColor(this, R.color.icon_red))
                .addItem(R.mipmap.icon_record_nor, R.mipmap.icon_record_sel, "记录",
                        ColorHelper.getColor(this, R.color.icon_red))
                .addItem(R.mipmap.icon_my_nor, R.mipmap.icon_my_sel, "我的",
                        ColorHelper.getColor(this, R.color.icon_red))
                .setDefaultColor(ColorHelper.getColor(this, R.color.textColorVice))
                .build();

        // The index passed to the listener is the tab position, so the addItem order above must
        // match the order of the fragments list: news, calendar, record, mine.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                RatioConfigEntity ratioConfig = AppConfig.ratioConfig;

                // While fragments is null or empty, a tab change updates the bar but not the
                // visible fragment.
                if (fragments != null && fragments.size() > 0) {
                    Fragment fragment = fragments.get(index);

                    if (fragment != null) {
                        switchFragment(fragment);
                    }
                }
            }

            // Selecting the current tab again does nothing.
            @Override
            public void onRepeat(int index) {
            }
        });


    }

    /**
     * Creates the tab fragments, attaches them on first creation, and starts the config request
     * that enables switching.
     */
    public final void initFragments(Bundle bundle) {
        // Each route's navigation returns a new fragment object, which is cast to the expected
        // type.
        newsFragment = (FinanceNewsInformationFragment) ARouter.getInstance().build("/finance/FinanceNewsInformation").navigation();
        calendarFragment = (FinanceCalendarFragment) ARouter.getInstance().build("/finance/FinanceCalendar").navigation();
        recordFragment = (FinanceRecordFragment) ARouter.getInstance().build("/finance/FinanceRecord").navigation();
        mineFragment = (FinanceMineFragment) ARouter.getInstance().build("/finance/FinanceMine").navigation();

        // On restore, reuse the fragment instances the fragment manager brought back.
        if (bundle != null) {
            // After a restore the fragment manager has already re-added the old fragments, so they
            // replace the fresh ARouter instances, and the fresh ones are never added.
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof FinanceNewsInformationFragment) {
                    newsFragment = (FinanceNewsInformationFragment) restored;
                } else if (restored instanceof FinanceCalendarFragment) {
                    calendarFragment = (FinanceCalendarFragment) restored;
                } else if (restored instanceof FinanceRecordFragment) {
                    recordFragment = (FinanceRecordFragment) restored;
                } else if (restored instanceof FinanceMineFragment) {
                    mineFragment = (FinanceMineFragment) restored;
                }
            }
        }

        // Only on first creation are all four added to the same container. Visibility comes from
        // the hide and show calls, so the add order (mine before record) does not matter.
        if (bundle == null && newsFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.add(R.id.finance_frameLayout, newsFragment);
            transaction.add(R.id.finance_frameLayout, calendarFragment);
            transaction.add(R.id.finance_frameLayout, mineFragment);
            transaction.add(R.id.finance_frameLayout, recordFragment);

            transaction.hide(mineFragment);
            transaction.hide(calendarFragment);
            transaction.hide(recordFragment);
            transaction.show(newsFragment);

            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // but the change can then be lost on restore.
            transaction.commitAllowingStateLoss();
        }

        // Runs on both the fresh and restored paths, so the list is rebuilt either way.
        loadRatioConfig();
    }

    public void loadRatioConfig() {
        configService.getRatioConfig(Md5Encoder.encode(""))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<BaseResponse<RatioConfigEntity>>() {
                    @Override
                    public void onResult(BaseResponse<RatioConfigEntity> response) {
                        if (response.isOk()) {
                            // A new list is made on each ok response. If the data is null it stays
                            // empty, and the size check in onSelected keeps switching off. A
                            // non-ok response leaves the previous value.
                            fragments = new ArrayList<>();
                            if (response.getData() != null) {
                                // The config is stored in the static AppConfig.ratioConfig, which
                                // the tab listener also reads.
                                AppConfig.ratioConfig = response.getData();

                                fragments.add(newsFragment);
                                fragments.add(calendarFragment);
                                fragments.add(recordFragment);
                                fragments.add(mineFragment);
                            }
                        }
                    }
                });
    }




    /**
     * If the fragment is not attached, any stale entry is removed and the fragment is added again,
     * tagged with its class name. Both branches then show it and hide every other attached
     * fragment, each change in its own transaction.
     */
    public final void switchFragment(Fragment fragment) {
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.finance_frameLayout, fragment, fragment.getClass().getName())
                    .commitAllowingStateLoss();

            for (Fragment fragmentItem : fragments) {
                final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (fragmentItem == fragment) {
                    // The chosen fragment is shown only when hidden, and others are hidden only
                    // when attached, so fragments outside the manager are left alone.
                    if (fragment.isHidden()) {
                        fragmentTransaction.show(fragmentItem).commitAllowingStateLoss();
                    }
                } else {
                    if (fragmentItem.isAdded()) {
                        fragmentTransaction.hide(fragmentItem).commitAllowingStateLoss();
                    }
                }
            }
        } else {
            for (Fragment fragmentItem : fragments) {
                final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (fragmentItem == fragment) {
                    if (fragment.isHidden()) {
                        fragmentTransaction.show(fragmentItem).commitAllowingStateLoss();
                    }
                } else {
                    if (fragmentItem.isAdded()) {
                        fragmentTransaction.hide(fragmentItem).commitAllowingStateLoss();
                    }
                }
            }
        }
    }


}
