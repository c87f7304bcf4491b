/*
 * Loads data for an order overview: balance, reservations, paged history orders, hold orders, a
 * top order and recharge info. Each goes into its own MutableLiveData for observers. Most loaders
 * return at once when UserUtils reports no login, but loadTopOrder has no such check. For the
 * paged loaders, callers set the refresh flag first, and the loader then resets the page to 1 or
 * advances it. getData calls loadHoldOrders after recharge info arrives.
 */
package com.gartetro.order.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.order.entity.BalanceResponse;
import com.gartetro.order.entity.HistoryOrderItem;
import com.gartetro.order.entity.HistoryOrderResponse;
import com.gartetro.order.entity.HoldOrderResponse;
import com.gartetro.order.entity.HoldOrdersBean;
import com.gartetro.order.entity.ReservationBean;
import com.gartetro.order.entity.TopOrderResponse;

import java.util.List;

import unnamed.OrderRepository;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;

public class OrderViewModel extends ToolbarViewModel<OrderRepository> {
    /**
     * 当前页码
     */
    public int historyPage;
    /**
     * When true, the next loadHistoryOrders resets historyPage to 1. When false, it advances by
     * one page.
     */
    public boolean historyRefresh;
    /**
     * Same pairing for loadReservation. Starting from 0 with refresh false, the first call
     * requests page 1.
     */
    public int reservationPage;
    public boolean reservationRefresh;

    public MutableLiveData<List<HoldOrdersBean>> holdOrders = new MutableLiveData<>();
    public MutableLiveData<String> holdOrdersMessage = new MutableLiveData<>();


    public MutableLiveData<BalanceResponse> balance = new MutableLiveData<>();
    public MutableLiveData<String> balanceMessage = new MutableLiveData<>();

    public MutableLiveData<TopOrderResponse> topOrder = new MutableLiveData<>();
    public MutableLiveData<String> topOrderMessage = new MutableLiveData<>();

    public MutableLiveData<List<HistoryOrderItem>> historyOrders = new MutableLiveData<>();

    public MutableLiveData<ExistsRechargeResponse> rechargeInfo = new MutableLiveData<>();

    /**
     * Untyped LiveData used as signals. reservationMessage gets "" on a failed reservation load
     * and null after each history request completes.
     */
    public MutableLiveData reservationMessage = new MutableLiveData();
    public MutableLiveData refreshTrigger = new MutableLiveData();
    public MutableLiveData<ReservationBean> reservation  = new MutableLiveData<>();
    public OrderViewModel(@NonNull Application application, @NonNull OrderRepository model) {
        super(application, model);
    }
    // 余额查询
    public void loadBalance() {
        // Without a login, no request is made and balance keeps its previous value.
        if (!UserUtils.isLogin())return;
        model.getBalance()
                .doOnSubscribe(this)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BalanceResponse>>() {
                    @Override
                    public void onResult(BaseResponse<BalanceResponse> response) {
                        // Success with null data leaves balance unchanged, and an error response
                        // sends its message to balanceMessage.
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                balance.setValue(response.getData());
                            }

                        } else {
                            balanceMessage.setValue(response.getMessage());

                        }
                    }
                });
    }
    public void loadReservation() {
        if (!UserUtils.isLogin())return;
        // Example: refresh true requests page 1, and three later calls with refresh false request
        // pages 2, 3 and 4. A failed response keeps the advanced page number.
        if (reservationRefresh) {
            reservationPage = 1;
        }else {
            reservationPage++;
        }
        model.getReservations(reservationPage)
                .doOnSubscribe(this)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ResponseObserver<BaseResponse<ReservationBean>>() {
                    @Override
                    public void onResult(BaseResponse<ReservationBean> response) {
                        if (response.isOk() && response.getData() != null ) {
                            reservation.setValue(response.getData());
                        } else {
                            // postValue delivers the empty-string signal to the main thread later,
                            // rather than immediately.
                            reservationMessage.postValue("");
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }
    /**
     * 查询历史订单
     */
    public void loadHistoryOrders() {
        if (!UserUtils.isLogin())return;
        // Example: with historyPage 2 and refresh false, page 3 is requested. If that fails by
        // response or by error, the page goes back to 2, so the next call asks for page 3 again.
        if (historyRefresh) {
            historyPage = 1;
        } else {
            historyPage++;
        }
        model.getHistoryOrders(historyPage)
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<HistoryOrderResponse>>() {
                    @Override
                    public void onResult(BaseResponse<HistoryOrderResponse> response) {
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                // Each page's list replaces the previous value rather than being
                                // appended here.
                                historyOrders.setValue(response.getData().getOrders());
                            }
                        } else {
                            if (!historyRefresh) {
                                historyPage--;
                            }
                            // Failure messages go to holdOrdersMessage, the same stream
                            // loadHoldOrders uses.
                            holdOrdersMessage.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!historyRefresh) {
                            historyPage--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Fires on completion only, so it follows a finished request regardless of
                        // its result.
                        reservationMessage.setValue(null);
                    }
                });
    }

    public void loadHoldOrders() {
        if (!UserUtils.isLogin())return;
        model.getHoldOrders()

                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<HoldOrderResponse>>() {
                    @Override
                    public void onResult(BaseResponse<HoldOrderResponse> response) {
                        if (response.isOk()) {
                            // If data or the list is missing, holdOrders is set to null rather
                            // than keeping the old list.
                            if (response.getData() != null&&response.getData().getHoldOrders() != null) {
                                holdOrders.setValue(response.getData().getHoldOrders());
                            }else {
                                holdOrders.setValue(null);
                            }

                        } else {
                            holdOrdersMessage.setValue(response.getMessage());
                        }
                    }

                });
    }

    public void loadTopOrder() {

        // No login check here. On success, the data is set even when it is null.
        model.getTopOrder()

                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<TopOrderResponse>>() {
                    @Override
                    public void onResult(BaseResponse<TopOrderResponse> response) {
                        if (response.isOk()) {
                            topOrder.setValue(response.getData());
                        } else {
                            topOrderMessage.setValue(response.getMessage());
                        }
                    }

                });
    }

    /**
     * Recharge info must load successfully before hold orders are requested. A failed or empty
     * response shows a toast and skips them.
     */
    public void getData(){
        if (!UserUtils.isLogin())return;
        model.existsRecharge()
                .doOnSubscribe(this)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ResponseObserver<BaseResponse<ExistsRechargeResponse>>() {
                    @Override
                    public void onResult(BaseResponse<ExistsRechargeResponse> response) {
                        if (response.isOk() && response.getData() != null) {
                            rechargeInfo.setValue(response.getData());
                            loadHoldOrders();
                        } else {
                            ToastUtils.showShort(response.getMessage());

                        }
                    }
                });
    }



}
