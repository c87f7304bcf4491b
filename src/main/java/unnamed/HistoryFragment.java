/*
 * Shows closed orders page by page in a RecyclerView, fed by an OrderViewModel scoped to this
 * fragment. initData sets up the list and asks for the first page, and scrolling down to the
 * bottom asks for the next one. Both kinds of request go through the view model's historyRefresh
 * flag: refreshOrders sets it and loadMore clears it before calling loadHistoryOrders. When
 * historyOrders delivers a page, showOrders reads the same flag to decide whether to replace the
 * rows or append to them. Four event codes reload from the first page.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.order.R;
import com.gartetro.order.entity.HistoryOrderItem;
import com.gartetro.order.ui.viewmodel.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The history page of the order tab: closed orders, newest first, ten a page; scrolling to the end
 * loads the next page. It reloads when orders change (events 275, 276).
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryOrderBinding, OrderViewModel> {
    public HistoryOrderAdapter adapter;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_history_order;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderViewModel createViewModel() {
        // ViewModelProviders.of(this) uses this fragment's own store, so HoldOrdersFragment gets a
        // separate OrderViewModel through its own identical call.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(AppContext.instance)).get(OrderViewModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HistoryOrderAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning
                // false means the end of the list has been reached.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        // The first page is requested only after the adapter is set, since showOrders writes into
        // it.
        refreshOrders();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.historyOrders.observe(this, this::showOrders);
        viewModel.holdOrdersMessage.observe(this, ToastUtils::showShort);
    }

    /** Reloads from the first page. */
    public void refreshOrders() {
        if (viewModel != null) {
            // Must be set before the load, because showOrders reads it when the page arrives: true
            // replaces the rows, false appends them.
            viewModel.historyRefresh = true;
            viewModel.loadHistoryOrders();
        }
    }

    public void loadMore() {
        viewModel.historyRefresh = false;
        viewModel.loadHistoryOrders();
    }

    private void showOrders(List<HistoryOrderItem> list) {
        // A null page counts as empty, so a refresh clears the list and a load-more adds nothing.
        List<HistoryOrderItem> orders = list == null ? new ArrayList<>() : list;
        if (viewModel.historyRefresh) {
            adapter.setList(orders);
        } else {
            adapter.addData(orders);
        }
        // Decided from all of the adapter's data, not from this page, so an empty later page keeps
        // the placeholder hidden while earlier rows exist.
        binding.emptyText.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent(int eventCode, Bundle data) {
        super.onEvent(eventCode, data);
        // Codes 38, 86, 275 and 276 each reload from the first page; any other code only reaches
        // the base handler.
        switch (eventCode) {
            case 38:
            case 86:
            case 275:
            case 276:
                refreshOrders();
                break;
        }
    }
}
