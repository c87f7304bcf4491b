/*
 * Wires two lists to the order view model. initData builds the adapters with the expansion maps
 * and requests a load, and initViewObservable subscribes to the reservation LiveData. Each
 * emission is split into a pending list and a done list. Change events call refreshOrders, which
 * sets a refresh flag on the view model before loading.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.order.R;
import com.gartetro.order.entity.ReservationBean;
import com.gartetro.order.ui.viewmodel.OrderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The reservations page of the order tab: pending reservations (ReservationOrderAdapter, with
 * revoke and limits) above the done or failed ones (ReservationOldOrderAdapter). It reloads when a
 * reservation changes (event 276) or orders change (275).
 */
public class ReservationFragment extends BaseFragment<FragmentReservationOrderBinding, OrderViewModel> {
    public ReservationOrderAdapter pendingAdapter;
    public ReservationOldOrderAdapter doneAdapter;
    /**
     * Each map is passed to its adapter in initData and never replaced here, so whatever the
     * adapter stores in it outlives each setList.
     */
    public Map<String, Boolean> pendingExpanded = new HashMap<>();
    public Map<String, Boolean> doneExpanded = new HashMap<>();

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_reservation_order;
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
        pendingAdapter = new ReservationOrderAdapter(pendingExpanded);
        doneAdapter = new ReservationOldOrderAdapter(doneExpanded);
        binding.pendingList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.pendingList.setAdapter(pendingAdapter);
        binding.doneList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.doneList.setAdapter(doneAdapter);
        // showReservations writes to both adapters, so they must exist before any reservation
        // arrives.
        refreshOrders();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.reservation.observe(this, this::showReservations);
    }

    public void refreshOrders() {
        // While viewModel is null an event does nothing, because no load is attempted.
        if (viewModel != null) {
            viewModel.reservationRefresh = true;
            viewModel.loadReservation();
        }
    }

    private void showReservations(ReservationBean bean) {
        // Hold orders arrive grouped in a map, and every group is flattened into one list in the
        // map's iteration order; for example, groups of 2 and 3 orders give 5 rows.
        List<ReservationBean.Order> pending = new ArrayList<>();
        if (bean.getHoldOrder() != null) {
            for (List<ReservationBean.Order> orders : bean.getHoldOrder().values()) {
                pending.addAll(orders);
            }
        }
        // A null history becomes an empty list, so setList and the emptiness check below never see
        // null.
        List<ReservationBean.Order> done = bean.getHistoryOrder() == null ? new ArrayList<>() : bean.getHistoryOrder();
        pendingAdapter.setList(pending);
        doneAdapter.setList(done);
        // The empty text shows only when both lists are empty; a single pending order hides it.
        binding.emptyText.setVisibility(pending.isEmpty() && done.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent(int eventCode, Bundle data) {
        super.onEvent(eventCode, data);
        // Each of these four codes reloads all reservation data; any other code only reaches the
        // base class.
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
