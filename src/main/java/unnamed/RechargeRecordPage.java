/*
 * Fragment that shows recharge records. The view model loads one page at a time and receives the
 * refresh layout along with the page number. page holds the last page requested: pull to refresh
 * resets it to 1, and load more raises it before requesting.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentRecordModel;

/** The 充值记录 page (opened from the Me page in a container activity): pages of records, pull to refresh, scroll to load more. */
public class RechargeRecordPage extends BaseFragment<FragmentTabRecharRecordBinding, FragmentRecordModel> {
    /**
     * Pages count from 1, and the first load in initData asks for page 1.
     */
    public int page = 1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_rechar_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FragmentRecordModel initViewModel() {
        // The view model is scoped to this fragment and built by the application-wide factory.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(FragmentRecordModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitleText("充值记录");
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting before the request makes a refresh start again from the first page.
            page = 1;
            viewModel.loadRecords(page, binding.refreshLayout);
        });
        // Pre-increment, so after page 1 the first load-more asks for page 2.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadRecords(++page, binding.refreshLayout));
        viewModel.loadRecords(page, binding.refreshLayout);
    }
}
