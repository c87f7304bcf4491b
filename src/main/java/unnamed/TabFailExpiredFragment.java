/*
 * Same paging scheme as the other coupon tabs, rows drawn with item_frail_expired. The view
 * model's refreshing flag must be set before each loadCoupons call. true (first load, pull-down)
 * makes the coupons observer replace the adapter's list, and false (load-more) makes it append.
 * finishEvent closes both refresh and load-more indicators, and the empty view follows the
 * adapter's total size.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentTabFailExpiredModel;

/** A coupon tab (fragment_tab_frail_expired): pages of coupons, pull to refresh, scroll to load more. */
public class TabFailExpiredFragment extends BaseFragment<FragmentTabFrailExpiredBinding, FragmentTabFailExpiredModel> {
    public UserCouponAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_frail_expired;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FragmentTabFailExpiredModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(FragmentTabFailExpiredModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adapter = new UserCouponAdapter(R.layout.item_frail_expired);
        binding.recyclerView.setAdapter(adapter);
        viewModel.coupons.observe(this, list -> {
            // A null list is ignored, so neither the rows nor the empty view change.
            if (list == null) return;
            if (viewModel.refreshing) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
            // Checks the whole list held by the adapter: after appending an empty page to 10 rows
            // the size is still 10, so the empty view stays gone.
            binding.emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
        // No value from this event is used; either kind of load ending stops both indicators.
        viewModel.finishEvent.observe(this, done -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.refreshing = true;
            viewModel.loadCoupons();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.refreshing = false;
            viewModel.loadCoupons();
        });
        // Marked as a refresh so the first page fills an empty adapter by replacement.
        viewModel.refreshing = true;
        viewModel.loadCoupons();
    }
}
