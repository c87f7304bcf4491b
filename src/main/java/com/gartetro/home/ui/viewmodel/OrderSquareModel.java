/*
 * Loads the order list as soon as the view model is created and exposes each order as an item view
 * model for a bound list. A successful response replaces the whole list, wrapping every order
 * entity with this model as its parent. A failed one shows the server message and keeps the
 * current items.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.home.R;
import com.gartetro.home.ui.entity.OrderGoodsEntity;
import com.gartetro.home.ui.entity.OrderSquareResponse;

import unnamed.OrderGoodsItemModel;
import unnamed.ResponseObserver;
import unnamed.RetailMallRepository;
import unnamed.RxSchedulers;

public class OrderSquareModel extends ToolbarViewModel<RetailMallRepository> {

    public ObservableList<OrderGoodsItemModel> orderItems = new ObservableArrayList<>();
    /**
     * Each row binds its OrderGoodsItemModel to the viewModel variable of the item_order_goods
     * layout.
     */
    public ItemBinding<OrderGoodsItemModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_order_goods);

    public OrderSquareModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);
        // The request starts in the constructor, so the list begins filling before any view
        // observes it; calling loadOrders again refreshes it.
        loadOrders();
    }

    public void loadOrders() {
        model.getOrders()
                .doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<OrderSquareResponse>>() {
                    @Override
                    public void onResponse(BaseResponse<OrderSquareResponse> orderSquareResponse) {
                        if (orderSquareResponse.isOk() && orderSquareResponse.getData() != null) {
                            // Cleared before adding, so a repeated load does not duplicate rows.
                            orderItems.clear();
                            for (OrderGoodsEntity goodsEntity:orderSquareResponse.getData().getOrders()){
                                OrderGoodsItemModel orderGoodsItemModel = new OrderGoodsItemModel(OrderSquareModel.this, goodsEntity);
                                orderItems.add(orderGoodsItemModel);
                            }

                        }else {
                            ToastUtils.showShort(orderSquareResponse.getMessage());
                        }
                    }
                });
    }
}
