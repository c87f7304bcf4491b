/*
 * Shows a refreshable, pageable coupon list in a tab fragment backed by FragmentTabFailUsedModel.
 * Refresh, load-more and the first lazy load each set the view model's refreshing flag and then
 * call loadCoupons. The coupons observer reads that flag to either replace the adapter's list or
 * append to it, so the flag must be set before loading. The loadFinished observer then ends both
 * the refresh and load-more indicators.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gartetro.user.R;
import com.gartetro.user.entity.QueryNewCouponsRequest;
import com.gartetro.user.ui.viewmodel.FragmentTabFailUsedModel;

import java.util.List;

public class TabFailUsedFragment extends com.gartetro.base.base.BaseFragment<FragmentTabFrailUsedBinding, FragmentTabFailUsedModel> implements OnRefreshListener, OnLoadMoreListener{

    public UserCouponAdapter adapter;

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        // True means the arriving list replaces the adapter's current items instead of being
        // appended.
        viewModel.refreshing = true;
        viewModel.loadCoupons();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adapter = new UserCouponAdapter(R.layout.item_frail_used);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.coupons.observe(this, new Observer<List<QueryNewCouponsRequest>>() {
            @Override
            public void onChanged(List<QueryNewCouponsRequest> queryNewCouponsRequests) {
                // A null list hides the refresh layout only when it answers a refresh; a null
                // load-more result leaves the current items visible.
                if (queryNewCouponsRequests != null) {
                    if (viewModel.refreshing) {
                        adapter.setList(queryNewCouponsRequests);
                    } else {
                        adapter.addData(queryNewCouponsRequests);
                    }
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    if (viewModel.refreshing) {
                        binding.refreshLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        viewModel.loadFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object behavior) {
                // Both indicators are finished on every signal because the observer does not track
                // which gesture started the load.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout event) {
        // False makes the next arriving list be appended after the items already shown.
        viewModel.refreshing = false;
        viewModel.loadCoupons();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_frail_used;
    }

    @Override
    public FragmentTabFailUsedModel initViewModel() {
        // Scoped to this fragment through ViewModelFactory built from the host activity's
        // application, so getActivity() must be non-null when this runs.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(FragmentTabFailUsedModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first visible load counts as a refresh, so its list replaces rather than appends.
        viewModel.refreshing = true;
        viewModel.loadCoupons();
    }
}
