/*
 * Shows held orders grouped by product in HoldOrdersAdapter, fed by an OrderViewModel scoped to
 * this fragment. refreshOrders asks the view model for data, and the holdOrders result goes
 * through showOrders. showOrders drops groups without orders, records a collapsed state for each
 * unseen order, fills the list and tells the listener whether anything is held. Recharge info from
 * the view model is passed straight to the listener. The adapter shares the expandStates map,
 * which is how expansion lasts through a reload.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.order.R;
import com.gartetro.order.entity.HoldOrderItem;
import com.gartetro.order.entity.HoldOrdersBean;
import com.gartetro.order.ui.viewmodel.OrderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The held-orders page of the order tab: one row per product type (HoldOrdersAdapter) with its
 * orders nested. It reports the orders and the recharge state to the order tab through its
 * listener, and reloads when orders change (events 275, 276).
 */
public class HoldOrdersFragment extends BaseFragment<FragmentHoldOrderBinding, OrderViewModel> {

    public interface HoldOrdersListener {
        void onHoldOrdersChanged(List<HoldOrdersBean> holdOrdersList);

        void onChargeButtonChanged(ExistsRechargeResponse existsRechargeResponse);

        void onProfitChanged(String s, int color);

        void onHoldOrdersEmpty();
    }

    /**
     * Null when the no-argument constructor is used, and every listener callback is then skipped.
     */
    public HoldOrdersListener listener;
    public HoldOrdersAdapter adapter;
    /** Expanded rows by order number, kept across reloads. */
    public Map<String, Boolean> expandStates = new HashMap<>();

    public HoldOrdersFragment() {
    }

    public HoldOrdersFragment(HoldOrdersListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hold_order;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderViewModel createViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(AppContext.instance)).get(OrderViewModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives this same map instance, so entries that showOrders adds are visible
        // to it.
        adapter = new HoldOrdersAdapter(R.layout.item_hold_orders, new ArrayList<>(), expandStates);
        binding.recyclerView.setAdapter(adapter);
        refreshOrders();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.holdOrders.observe(this, this::showOrders);
        viewModel.holdOrdersMessage.observe(this, ToastUtils::showShort);
        viewModel.rechargeInfo.observe(this, info -> {
            // A null recharge result is dropped rather than passed on.
            if (listener != null && info != null) {
                listener.onChargeButtonChanged(info);
            }
        });
    }

    /** Loads the recharge state, then the held orders. */
    public void refreshOrders() {
        if (viewModel != null) {
            viewModel.getData();
        }
    }

    private void showOrders(List<HoldOrdersBean> list) {
        List<HoldOrdersBean> orders = new ArrayList<>();
        if (list != null) {
            for (HoldOrdersBean bean : list) {
                // Groups whose order list is null or empty are left out, so no product row appears
                // without orders.
                if (bean.getOrders() != null && !bean.getOrders().isEmpty()) {
                    orders.add(bean);
                    // HoldOrderAdapter reads every order's state from the map: new orders start collapsed.
                    for (HoldOrderItem item : bean.getOrders()) {
                        // putIfAbsent leaves existing entries alone; only order numbers not seen
                        // before get false.
                        expandStates.putIfAbsent(item.getOrderNum(), false);
                    }
                }
            }
        }
        adapter.setList(orders);
        // Example: of three groups, one has no orders, so two rows show and the empty text is
        // hidden; if all three are empty, the text shows.
        binding.emptyText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        // Without a listener the page still updates; only the reporting is skipped.
        if (listener == null) {
            return;
        }
        // Exactly one of the two callbacks fires per result, and the empty one carries no list.
        if (orders.isEmpty()) {
            listener.onHoldOrdersEmpty();
        } else {
            listener.onHoldOrdersChanged(orders);
        }
    }

    @Override
    public void onEvent(int eventCode, Bundle data) {
        super.onEvent(eventCode, data);
        // The same four codes as the history page; each calls refreshOrders.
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
