/*
 * Backs the buy screen. Each method sends one request through the repository or the API service on
 * an IO thread, observes the reply on the main thread, and passes the outcome to the screen
 * through LiveEvent fields or bound observable fields. Product details become item view models in
 * goodsList, and quote values fill the four price fields. A pre-pay fee request chains into a
 * balance request, and the combined result is posted to onBuyInfoSuccess; errors from both
 * requests go to onBuyInfoError. The reservation config is cached as JSON in MMKV instead of being
 * posted.
 */
package com.gartetro.buy.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.entity.ResevationConfigEvent;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.http.ResponseThrowable;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.buy.R;
import com.gartetro.buy.entity.BalanceResponse;
import com.gartetro.buy.entity.BuyResponse;
import com.gartetro.buy.entity.HoldListResponse;
import com.gartetro.buy.entity.ProductDetailsItem;
import com.gartetro.buy.entity.ProductDetailsResponse;
import com.gartetro.home.ui.entity.OrderGoodsEntity;
import com.gartetro.home.ui.entity.OrderSquareResponse;

import java.util.List;

import unnamed.AppApiService;
import unnamed.TradeRepository;
import unnamed.BR;
import unnamed.Md5Encoder;
import unnamed.ProductHoldList;
import unnamed.LiveEvent;
import unnamed.ProductItemViewModel;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ServiceLocator;

public class BuyViewModel extends ToolbarViewModel<TradeRepository> {
    /**
     * Filled by getProducts; retailGoodsBinding binds each entry to the item_product_details
     * layout as its item variable.
     */
    public ObservableList<ProductItemViewModel> goodsList = new ObservableArrayList<>();

    /**
     * 今开
     */
    public ObservableField<String> openObservable = new ObservableField<>("");
    /**
     * 收盘
     */
    public ObservableField<String> closeObservable = new ObservableField<>("");
    /**
     * 最高
     */
    public ObservableField<String> highObservable = new ObservableField<>("");
    /**
     * 最低
     */
    public ObservableField<String> lowObservable = new ObservableField<>("");
    /**
     * Obtained from the service locator in the constructor; only getData uses it, while the other
     * requests go through the repository model.
     */
    private AppApiService apiService;

    public ItemBinding<ProductItemViewModel> retailGoodsBinding = ItemBinding.of(BR.item, R.layout.item_product_details);
    /**
     * 判断有没有数据显示空
     */
    public ObservableField<Integer> isVis = new ObservableField<>();

    /**
     * 是否是最后一条的数据
     */
    private String isShowView;

    public BuyViewModel(@NonNull Application application, @NonNull TradeRepository model) {
        super(application, model);
        apiService = ServiceLocator.getInstance().getService(AppApiService.class);
    }


    /**
     * Fee and balance outcomes. Success carries the fee response with its balance attached, and
     * error carries a display message. onPrePayFeeInfoSuccess fires without a value for one
     * specific response code.
     */
    public LiveEvent<BuyResponse> onBuyInfoSuccess = new LiveEvent<>();
    public LiveEvent<String> onBuyInfoError = new LiveEvent<>();
    public LiveEvent onPrePayFeeInfoSuccess = new LiveEvent();
    /**
     * A successful reply without data posts null here, so observers must accept null.
     */
    public LiveEvent<ProductHoldList> onHoldListSuccess = new LiveEvent<>();

    /**
     * 获取买卖帮单列表成功
     */
    public LiveEvent<List<OrderGoodsEntity>> onOrderListSuccess = new LiveEvent<>();
    public LiveEvent<String> onHoldListError = new LiveEvent<>();
    /**
     * 获取商品成功
     */
    public LiveEvent<List<GoodsEntity>> onGoodsListSuccess = new LiveEvent<>();

    @Override
    public void refresh() {

    }


    public void setTextPrice(GoodsEntity item) {
        // A missing quote leaves the four fields at their previous values.
        if (item.getQuote() == null) {
            return;
        }
        openObservable.set(item.getQuote().getOpen());
        closeObservable.set(item.getQuote().getClose());
        highObservable.set(item.getQuote().getHigh());
        lowObservable.set(item.getQuote().getLow());
    }

    /**
     * The access token is sent both as is and encoded by Md5Encoder. Only a non-empty product type
     * list is posted; an empty list or a failed response posts nothing.
     */
    public void getData() {
        apiService.getProductTypes(
                        UserUtils.getAccessToken(),
                        Md5Encoder.encode(UserUtils.getAccessToken())
                )
                .compose(RxSchedulers.applyIoMain())
                .subscribe(new ResponseObserver<BaseResponse<GoodsDataEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<GoodsDataEntity> response) {
                        if (response.isOk() && response.getData().getProductTypes() != null && response.getData().getProductTypes().size() != 0) {
                            onGoodsListSuccess.postValue(response.getData().getProductTypes());
                        }
                    }
                });
    }

    public void getProducts(String productTypeCode) {

        // doOnSubscribe hands each subscription to this view model as it starts, as the other
        // repository requests here do too.
        model.getProductDetails(productTypeCode).doOnSubscribe(this).compose(RxSchedulers.applyIoMain()).subscribe(new ResponseObserver<BaseResponse<ProductDetailsResponse>>() {
            @Override
            public void onSuccess(BaseResponse<ProductDetailsResponse> response) {
                // A failed reply leaves goodsList as it was; a successful one replaces its whole
                // contents.
                if (response.isOk() && response.getData() != null) {
                    goodsList.clear();
                    List<ProductDetailsItem> listG = response.getData().getProducts();
                    int size = listG.size();
                    for (int i = 0; i < size; i++) {
                        // Every item but the last is flagged "1" and the last gets an empty
                        // string, so three products yield "1", "1", "". The flag is held in the
                        // field and handed to each item view model as it is built.
                        if (i == size - 1) {
                            isShowView = "";
                        } else {
                            isShowView = "1";
                        }
                        ProductDetailsItem item = listG.get(i);

                        ProductItemViewModel itemViewModel = new ProductItemViewModel(BuyViewModel.this, item, isShowView);
                        goodsList.add(itemViewModel);
                    }
                    // isVis shows the empty-state view only when the reply held no products.
                    if (goodsList.size() == 0) {
                        isVis.set(View.VISIBLE);
                    } else {
                        isVis.set(View.GONE);

                    }
                }
            }
        });
    }

    public void getPrePayFee(String productCode) {
        model.getPrePayFee(productCode)
                .doOnSubscribe(this)
                .compose(RxSchedulers.applyIoMain())
                .subscribe(new ResponseObserver<BaseResponse<BuyResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<BuyResponse> response) {
                        // A successful reply with data moves on to the balance request, the code
                        // "200027" fires onPrePayFeeInfoSuccess with no value, and any other
                        // failure posts the server message. A successful reply with no data posts
                        // nothing.
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                // 获取用户余额
                                getBalance(response.getData());
                            }
                        } else if (response.getCode().equals("200027")) {
                            onPrePayFeeInfoSuccess.call();
                        } else {
                            onBuyInfoError.postValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        onBuyInfoError.postValue(errorMessage(t));
                    }
                });
    }

    /** The text shown for a failed request: the server's message, or the failure's own. */
    public static String errorMessage(Throwable t) {
        // For other failures, a null getMessage is replaced by a fixed fallback text.
        if (t instanceof ResponseThrowable) {
            return ((ResponseThrowable) t).message;
        }
        return t.getMessage() == null ? "网络异常" : t.getMessage();
    }

    /**
     * Attaches the balance to the fee response and posts the combined object. A failure posts its
     * message to onBuyInfoError.
     */
    public void getBalance(BuyResponse data) {
        // data is the fee response from getPrePayFee and is changed in place; a successful reply
        // without data posts nothing on either event.
        model.getBalance()
                .doOnSubscribe(this)
                .compose(RxSchedulers.applyIoMain())
                .subscribe(new ResponseObserver<BaseResponse<BalanceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<BalanceResponse> response) {
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                data.setBalanceResponse(response.getData());
                                onBuyInfoSuccess.postValue(data);
                            }
                        } else {
                            onBuyInfoError.postValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        onBuyInfoError.postValue(errorMessage(t));
                    }
                });
    }

    public void holdOrderList(String contractCode) {
        model.getHoldOrders(contractCode)
                .doOnSubscribe(this)
                .compose(RxSchedulers.applyIoMain())
                .subscribe(new ResponseObserver<BaseResponse<HoldListResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<HoldListResponse> response) {
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                // The contract code travels with the orders so observers can tell
                                // which contract the list belongs to.
                                onHoldListSuccess.postValue(new ProductHoldList(contractCode, response.getData().getHoldOrders()));
                            } else {
                                onHoldListSuccess.postValue(null);
                            }
                        } else {
                            onHoldListError.postValue(response.getMessage());
                        }
                    }
                });
    }


    public void getReservationConfig() {
        model.getReservationConfig()
                .compose(RxSchedulers.applyIoMain())
                .subscribe(new ResponseObserver<BaseResponse<List<ResevationConfigEvent>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ResevationConfigEvent>> response) {
                        if (response.isOk() && response.getData() != null) {
                            // Stored in the default MMKV instance under the key
                            // "ResevationConfigEvent", spelled as it stands, replacing any earlier
                            // value; a failed reply is shown as a short toast instead.
                            MMKV.defaultMMKV().putString("ResevationConfigEvent", GsonUtils.toJson(response.getData()));
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    public void getOrder(String productId) {
        model.getOrderSquare(productId)
                .doOnSubscribe(this)
                .compose(RxSchedulers.applyIoMain())
                .subscribe(new ResponseObserver<BaseResponse<OrderSquareResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderSquareResponse> response) {
                        // Posts only when the reply has a non-null order list; otherwise observers
                        // hear nothing.
                        if (response.isOk() && response.getData() != null && response.getData().getOrders() != null) {
                            onOrderListSuccess.postValue(response.getData().getOrders());
                        }
                    }
                });
    }

}
