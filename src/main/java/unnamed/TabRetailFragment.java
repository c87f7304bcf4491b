/*
 * A coupon tab like the others, but tapping a row opens that coupon's product through the view
 * model. Loads use the same flag: refreshing true replaces the list via loadedCoupons, and false
 * appends. loadFinished stops both indicators. The empty view shows only when the adapter holds no
 * rows.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentTabRetailModel;

/** A coupon tab (fragment_tab_bar_retail): pages of coupons, pull to refresh, scroll to load more. */
public class TabRetailFragment extends BaseFragment<FragmentTabBarRetailBinding, FragmentTabRetailModel> {
    public UserCouponAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_retail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FragmentTabRetailModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(FragmentTabRetailModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adapter = new UserCouponAdapter(R.layout.item_frail_used);
        binding.recyclerView.setAdapter(adapter);
        // Only the adapter position reaches the view model, so its own list must stay in the same
        // order as the adapter's for the tapped coupon to be the one opened.
        adapter.setOnItemClickListener((a, view, position) -> viewModel.openProductDetail(position));
        viewModel.loadedCoupons.observe(this, list -> {
            // A null list is skipped, leaving rows and the empty view as they were.
            if (list == null) return;
            if (viewModel.refreshing) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
            // Uses the adapter's full data, so it shows only when no page so far had coupons.
            binding.emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Both indicators are closed, since the event does not say whether a refresh or a
        // load-more finished.
        viewModel.loadFinished.observe(this, done -> {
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
        // Starts with a refresh so the first page replaces the empty list rather than being
        // appended.
        viewModel.refreshing = true;
        viewModel.loadCoupons();
    }
}
