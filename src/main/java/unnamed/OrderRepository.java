package unnamed;

import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.order.entity.BalanceResponse;
import com.gartetro.order.entity.DeliveryProductDetailRequest;
import com.gartetro.order.entity.HistoryOrderResponse;
import com.gartetro.order.entity.HoldOrderResponse;
import com.gartetro.order.entity.QueryUsableEntity;
import com.gartetro.order.entity.RatioConfigResponse;
import com.gartetro.order.entity.ReceiverAddressEntity;
import com.gartetro.order.entity.ReservationBean;
import com.gartetro.order.entity.RetaiEnquiry;
import com.gartetro.order.entity.TopOrderResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * The order calls as the order view models, adapters and the limit dialog make them;
 * OrderApiRepository carries them out over OrderApiService.
 */
public interface OrderRepository {
    /** The repository the order view models get (ViewModelFactory asks the model type for it). */
    static OrderRepository getInstance() {
        return ServiceFactory.create();
    }

    Observable<BaseResponse<ReceiverAddressEntity>> getReceiverAddress();

    /** New limits of a reservation. */
    Observable<BaseResponse<RatioConfigResponse>> updateOrderLimiter(String orderId, int topRatio, int bottomRatio);

    Observable<BaseResponse<HoldOrderResponse>> getHoldOrders();

    Observable<BaseResponse<DeliveryProductDetailRequest>> getDeliveryProductDetail(String productId);

    Observable<BaseResponse<RetaiEnquiry>> retailEnquiry(String accessToken, String orderNum, int addressId,
                                                          int deliveryNumber, int couponFlag, String couponId);

    Observable<BaseResponse<ExistsRechargeResponse>> existsRecharge();

    Observable<BaseResponse<QueryUsableEntity>> queryUsableCoupons(String accessToken, String sceneType, String productId);

    Observable<BaseResponse<BalanceResponse>> getBalance();

    Observable<BaseResponse<ReservationBean>> getReservations(int page);

    Observable<BaseResponse<RatioConfigResponse>> getRatioConfig();

    Observable<BaseResponse<String>> revokeReservation(String orderId);

    Observable<BaseResponse<HistoryOrderResponse>> getHistoryOrders(int page);

    /** New limits of a held order or a reservation (the limit dialog serves both). */
    Observable<BaseResponse<RatioConfigResponse>> updateRatio(String orderId, int topRatio, int bottomRatio);

    Observable<BaseResponse<QueryUsableEntity>> syncRetailOrder(String accessToken, String orderNum, String addressId,
                                                                 String deliveryNumber, String couponId);

    Observable<BaseResponse<TopOrderResponse>> getTopOrder();

    /** Whether the held order's limits may change. */
    Observable<BaseResponse<QueryUsableEntity>> queryUsable(String orderNum);

    /** Closes (unsubscribes) a held order. */
    Observable<BaseResponse<RatioConfigResponse>> unsubscribeOrder(String orderId);
}
