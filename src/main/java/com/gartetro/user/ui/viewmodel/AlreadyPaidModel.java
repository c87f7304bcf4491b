/*
 * Loads the signed-in user's product orders for one status string and turns each order into a row
 * item bound to item_already_paid, while emptyViewVisibility tracks whether anything is shown.
 * loadOrders stores the raw order list in orders and then wires the adapter through
 * bindItemActions, so click positions index into that same list. Confirming receipt calls the API
 * and, on success, reloads with status "2". Errors from the order request only show the exception
 * message in a long toast.
 */
package com.gartetro.user.ui.viewmodel;

import unnamed.BR;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.R;
import com.gartetro.user.entity.ProductOrdersEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlreadyPaidItem;
import unnamed.BaseObserver;
import unnamed.ItemAdapter;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

/**
 * Lists the user's product orders for one status. A row tap goes to the order detail, its confirm
 * button confirms receipt.
 */
public class AlreadyPaidModel extends ToolbarViewModel<UserApiFacade> {

    /**
     * Rebuilt on each load and cleared at the start of every onNext, so a not-ok response leaves
     * it empty.
     */
    public ObservableList<AlreadyPaidItem> items = new ObservableArrayList<>();

    /**
     * Holds the row and child click listeners installed by bindItemActions.
     */
    public ItemAdapter<AlreadyPaidItem> adapter = new ItemAdapter<>();

    public ItemBinding<AlreadyPaidItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_already_paid);
    /**
     * Raw orders from the latest ok response; the click handlers look up orders.get().get(i) by
     * adapter position, so this list and the row order must stay aligned.
     */
    public ObservableField<List<ProductOrdersEntity.OrdersBean>> orders = new ObservableField<>();

    /**
     * Holds a View visibility constant and stays null until a load sets VISIBLE or GONE.
     */
    public ObservableField<Integer> emptyViewVisibility = new ObservableField<>();

    public AlreadyPaidModel(@NonNull Application application, @NonNull UserApiFacade
            model) {
        super(application, model);
    }

    /**
     * Reads the access token from default MMKV storage (empty string if absent) and requests
     * orders for status; doOnSubscribe(this) hands the subscription to this view model.
     */
    public void loadOrders(String status) {
        model.getProductOrders(MMKV.defaultMMKV().getString("accessToken", ""), status).
                doOnSubscribe(this).subscribe(new BaseObserver<BaseResponse<ProductOrdersEntity>>() {
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<ProductOrdersEntity> response) {
                items.clear();
                // A missing order list is handled like a failed response and shows the empty view.
                if (response.isOk() && response.getData().getOrders() != null) {
                    orders.set(response.getData().getOrders());
                    // Listeners are re-bound on each ok load so they capture this call's status.
                    bindItemActions(status);
                    if (response.getData().getOrders().isEmpty()) {
                        emptyViewVisibility.set(View.VISIBLE);
                    }
                    // Example: orders named [null, "A"] set VISIBLE on the first pass (items still
                    // empty) and GONE on the second; [ "A", null ] sets GONE and then leaves it
                    // GONE.
                    for (int i = 0; i < response.getData().getOrders().size(); i++) {
                        ProductOrdersEntity.OrdersBean ordersBean = response.getData().getOrders().get(i);
                        // A null product name shows the empty view only while no order has been
                        // added to the list yet.
                        if (ordersBean.getProductName() == null) {
                            if (items.isEmpty()) {
                                emptyViewVisibility.set(View.VISIBLE);
                            }
                        } else {
                            emptyViewVisibility.set(View.GONE);
                        }
                        List<AlreadyPaidItem> lists = new ArrayList<>();
                        AlreadyPaidItem item = new AlreadyPaidItem(AlreadyPaidModel.this, ordersBean);
                        // Each row keeps the status it was loaded with.
                        item.setOrderStatus(status);
                        items.add(item);
                        if (items.size() == 0) {
                            items.addAll(lists);
                        } else {
                            adapter.addData(lists);
                        }
                    }
                } else {
                    emptyViewVisibility.set(View.VISIBLE);
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * A row tap opens the order's details; its confirm button confirms receipt. This runs on every
     * ok load and replaces the listeners.
     */
    public void bindItemActions(String status) {
        // Row taps forward the clicked position to openOrderDetail.
        adapter.setOnItemClickListener((adapter, 视图, i) -> {
            openOrderDetail(status, adapter, 视图, i);
        });
        // Registers the confirm button id so taps on it reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.confirmReceiptButton);
        adapter.setOnItemChildClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemAdapter adapter, View 视图, int i) {
                // Position i indexes orders, and that order's delivery order number identifies the
                // order being confirmed.
                model.confirmReceived(MMKV.defaultMMKV().getString("accessToken", ""), orders.get().get(i).getDeliveryOrderNum()).subscribe(new ResponseObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> userEntityBaseResponse) {
                        if (userEntityBaseResponse.isOk()) {
                            // After a confirmation the list reloads with status "2", whatever
                            // status this screen was first loaded with.
                            loadOrders("2");
                            AlreadyPaidModel.this.adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showLong(userEntityBaseResponse.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the detail route with the whole order as a serializable extra plus the status string;
     * the adapter and view parameters are not used.
     */
    private void openOrderDetail(String status, ItemAdapter adapter, View 视图, int i) {
        ARouter.getInstance().build("/user/UserOrderDetail").withSerializable("order",
                orders.get().get(i)).withString("orderStates",status).navigation();
    }

}
