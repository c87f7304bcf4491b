/*
 * Pages the orders of one product type. The type comes from the fragment arguments, pages count
 * from 1, and loadOrders gets the type twice along with the page. refresh returns to page 1. The
 * scroll listener asks for the next page when the list stops at its bottom and the items loaded so
 * far fill every page requested.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.OrderSquareZiModel;

/**
 * One product type's page of the order square: ten orders a page, the next page loading when the
 * list is scrolled to its end.
 */
public class OrderSquareZiFragment extends BaseFragment<FragmentOrderSquareZiBinding, OrderSquareZiModel> {
    public String type;
    public int page = 1;

    public static OrderSquareZiFragment newInstance(String type) {
        OrderSquareZiFragment fragment = new OrderSquareZiFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_square_zi;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderSquareZiModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(OrderSquareZiModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read from the arguments, so it survives the fragment being recreated; a missing argument
        // gives an empty type.
        type = getArguments() == null ? "" : getArguments().getString("type", "");
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped, the list cannot move further down,
                // and the item count reaches page times pageSize. Example: with pageSize 10 on
                // page 2, 20 items request page 3, while 15 items mean the last page came back
                // short and nothing more is asked. The page is incremented before the call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && viewModel.orderItems.size() >= page * viewModel.pageSize) {
                    viewModel.loadOrders(type, type, ++page);
                }
            }
        });
        refresh();
    }

    public void refresh() {
        // A caller may invoke refresh before the view model exists; nothing happens then.
        if (viewModel != null) {
            // Resetting the counter makes the scroll test compare against the first page again.
            page = 1;
            viewModel.loadOrders(type, type, page);
        }
    }
}
