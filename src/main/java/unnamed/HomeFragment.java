/*
 * Hosts the home screen: a goods list in a RecyclerView, a two-tab ViewPager of child fragments,
 * and a pull-to-refresh layout. Data comes from HomeViewModel: loadData asks it to check recharge
 * and load goods, the productTypes observer fills the adapter and the shared AppConfig.goodsTypes,
 * and dismissLoadingEvent stops the refresh spinner. Pull-to-refresh, resume and event 281 push
 * fresh data into the same adapter and child fragments. Item clicks are passed to an outside
 * ItemClickListener set through setListener.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.entity.PagerBean;
import com.gartetro.base.service.SocketService;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
@Route(path = "/home/Home")
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements OnRefreshListener {

    /**
     * Created in initData, so it stays null before then; onEvent checks for that.
     */
    public GoodsAdapter               goodsAdapter;
    /**
     * Each initViewPager call appends two entries, one per tab.
     */
    public List<PagerBean>            pagerBeans        = new ArrayList<>();
    /**
     * The child fragments are created with the host so that onRefresh refreshes the same instances
     * the pager shows.
     */
    public SubscribeFragment          subscribeFragment = new SubscribeFragment();
    public RetailFragment             retailFragment    = new RetailFragment();
    /**
     * May be null, in which case goods clicks are dropped.
     */
    public HomeFragment.ItemClickListener listener;



    public void onVisibilityChanged(boolean isVisible) { }

    /**
     * Skips both requests while viewModel is still null.
     */
    public void loadData() {
        if(viewModel!=null){
            viewModel.checkRecharge();
            viewModel.loadGoods();
        }
    }




    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeViewModel createViewModel() {
        // The ViewModel is scoped to this fragment and built through the application-wide factory.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(HomeViewModel.class);

    }

    public final void initViewPager() {
        pagerBeans.add(new PagerBean("订购广场", subscribeFragment));
        pagerBeans.add(new PagerBean("零售商城", retailFragment));
        // With only two pages, a limit of 2 keeps both tab fragments alive when switching.
        binding.viewPager.setOffscreenPageLimit(2);
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getActivity(), getChildFragmentManager(), pagerBeans);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        // Reloads this screen and both tabs; the spinner is stopped later, when the view model
        // fires dismissLoadingEvent.
        loadData();
        subscribeFragment.refresh();
        retailFragment.refresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        goodsAdapter = new GoodsAdapter();
        // The adapter reports only the product code, which is passed on unchanged.
        goodsAdapter.setItemClickListener(new GoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String code) {
                if (listener != null) {
                    listener.onItemClick(code);
                }
            }
        });
        binding.recyclerView.setAdapter(goodsAdapter);

        //检查是否有版本更新
        viewModel.checkAppVersion();

        // Only a true value shows a dialog; false is ignored, so nothing here ever hides one.
        viewModel.getRechargeDialogVisible().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    new NoUpgradeDialog().show(getActivity().getSupportFragmentManager(), "no_up");
                }

            }
        });
        viewModel.getUpdateDialogVisible().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    new UpgradeDialog().show(getActivity().getSupportFragmentManager(), "yes_up");
                }
            }
        });

        // Runs after the adapter is bound and the observers are registered, and uses binding,
        // which must already be inflated.
        initViewPager();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is allowed; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        viewModel.bannerClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // When the login check returns false, the pay screen is not opened.
                if (!UserUtils.isLoginJumpLogin(getFragmentManager())) {
                    return;
                }
                ARouter.getInstance().build("/user/UserPay").navigation();
            }
        });



        viewModel.productTypes.observe(this, new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> goodsTypes) {
                // A null or empty result is ignored, so the previous list and AppConfig.goodsTypes
                // stay as they were.
                if(goodsTypes==null||goodsTypes.size() == 0 ){
                    return;
                }
                // Clears and refills the shared list in place, so holders of AppConfig.goodsTypes
                // see the new contents.
                AppConfig.goodsTypes.clear();
                AppConfig.goodsTypes.addAll(goodsTypes);
                goodsAdapter.setList(goodsTypes);
            }
        });

        // The event's value is ignored; any emission ends the refresh.
        viewModel.dismissLoadingEvent.observe(this, o -> finishRefresh(o) );
    }

    /**
     * 完成刷新
     */
    private void finishRefresh(Object o) {
        binding.refreshLayout.finishRefresh();
    }

    @RequiresApi(api = 17)
    @Override
    public void onEvent(int what, Bundle bundle) {
        super.onEvent(what, bundle);
        // Event 281 carries a goods entity under "goodsEntity" and its previous price under
        // "oldLast"; the loop scans the whole list, so every row with a matching code is updated.
        switch (what) {
            case 281:
                try {
                    // The product whose last price changed travels with the event; the shared
                    // AppConfig.latestGoods may already name a later product by now.
                    GoodsEntity changed = (GoodsEntity) bundle.getSerializable("goodsEntity");
                    if (goodsAdapter != null) {
                        for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                            // A null event goods, event code or bundle throws here and ends up
                            // in the catch below; an item with a null code simply does not match.
                            if (changed.getCode().equals(goodsAdapter.getData().get(i).getCode())) {
                                goodsAdapter.updateItem(changed, bundle.getString("oldLast"), i);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.w("HomeFragment", "onEventMainThread: " + e.toString(), e);
                }
                break;
            // Event 306 repeats the app version check.
            case 306:
                try {
                    viewModel.checkAppVersion();
                } catch (Exception e) {
                    new StringBuilder().append("onEventMainThread: ").append(e.toString());
                }
                break;
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Asks the socket service for prices, then reloads the home data.
        SocketService.requestPrice(getActivity());
        loadData();
    }

    public interface ItemClickListener {

        void onItemClick(String code);
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setListener(HomeFragment.ItemClickListener listener) {
        this.listener = listener;
    }
}
