/*
 * Loads one status-filtered order list page by page, pageSize orders per request, into a bound
 * list. Page 1 replaces the list and later pages append. When a page returns fewer than pageSize
 * orders, the last listed item is flagged through setView(true). The empty view is shown when page
 * 1 is empty, or when a request fails while the list holds nothing.
 */
package com.gartetro.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.home.R;
import com.gartetro.home.ui.entity.OrderGoodsEntity;
import com.gartetro.home.ui.entity.OrderSquareResponse;

import unnamed.BaseObserver;
import unnamed.OrderGoodsItemViewModel;
import unnamed.RetailMallRepository;

public class OrderSquareZiModel extends ToolbarViewModel<RetailMallRepository>  {
    public ObservableList<OrderGoodsItemViewModel> orderItems = new ObservableArrayList<>();
    public ObservableField<Integer> emptyViewVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> footerVisibility = new ObservableField<>(View.VISIBLE);
    public ItemBinding<OrderGoodsItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_order_square_zi);
    public MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    /**
     * Page size sent with every request, and also the threshold for detecting the last page.
     */
    public int pageSize = 10;

    public OrderSquareZiModel(@NonNull Application application, @NonNull RetailMallRepository model) {
        super(application, model);
    }

    /**
     * Callers pass page 1 to reload and higher numbers to append; this method keeps no page
     * counter of its own.
     */
    public void loadOrders(String ordetStatus, String goodsId,int page) {

        new StringBuilder().append("getData: ").append(ordetStatus);
        String token = MMKV.defaultMMKV().getString("accessToken", "");
        model.getOrderList(token, ordetStatus,pageSize,page)
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<OrderSquareResponse>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<OrderSquareResponse> orderSquareResponseBaseResponse) {
                        OrderSquareResponse data = orderSquareResponseBaseResponse.getData();
                        if (orderSquareResponseBaseResponse.isOk() && data != null) {
                            // Clearing only on page 1 lets later pages append to what is already
                            // shown.
                            if (page==1) {
                                orderItems.clear();
                            }

                            // Example: page 1 with no orders shows the empty view, while page 3
                            // with no orders hides it because earlier items are still listed.
                            if(page==1&&orderSquareResponseBaseResponse.getData().getOrders().size()==0){
                                emptyViewVisibility.set(View.VISIBLE);
                            }else {
                                emptyViewVisibility.set(View.GONE);
                            }


                            for (OrderGoodsEntity goodsEntity:orderSquareResponseBaseResponse.getData().getOrders()){
                                OrderGoodsItemViewModel orderGoodsItemModel = new OrderGoodsItemViewModel(OrderSquareZiModel.this, goodsEntity);
                                orderItems.add(orderGoodsItemModel);
                            }
                            // A short page means no more data. Page 2 returning 4 orders flags the
                            // last of all listed items. A page of exactly 10 flags nothing, so one
                            // more request is needed; if that returns 0, the item that is already
                            // last gets flagged.
                            if(orderSquareResponseBaseResponse.getData().getOrders().size()<pageSize){
                                if (!orderItems.isEmpty()){
                                    orderItems.get(orderItems.size()-1).data.get().setView(true);
                                }

                            }

                        }else if (orderItems.isEmpty()) {
                            // A failed response shows the empty view only when no earlier pages
                            // are listed.
                            emptyViewVisibility.set(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        new StringBuilder().append("onNext2: ").append(e);
                        // A failed request keeps the items already shown and shows the empty view
                        // only if there are none.
                        if (orderItems.isEmpty()) {
                            emptyViewVisibility.set(View.VISIBLE);
                        }
                    }
                });
    }
}
