/*
 * Bridges the order screens to the remote OrderApiService. Each overridden method builds the
 * call's arguments, invokes one service endpoint and returns its Observable composed with
 * RxSchedulers' scheduler transformer and then its exception transformer. Calls without a body
 * pass the access token plus Md5Encoder.encode of that token. Calls with a body serialize a
 * request entity to JSON with Gson, encode the token followed by that JSON, and send the same JSON
 * string as the body. Most methods read the token from UserUtils, while three take it from the
 * caller. getInstance lazily creates one shared instance and clearInstance drops it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import com.google.gson.Gson;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.order.entity.AllowModifyLimiterRequest;
import com.gartetro.order.entity.BalanceResponse;
import com.gartetro.order.entity.CancelOrderLimiterRequest;
import com.gartetro.order.entity.DeliveryProductDetailEntity;
import com.gartetro.order.entity.DeliveryProductDetailRequest;
import com.gartetro.order.entity.HistoryOrderRequest;
import com.gartetro.order.entity.HistoryOrderResponse;
import com.gartetro.order.entity.HoldOrderResponse;
import com.gartetro.order.entity.QueryUsableEntity;
import com.gartetro.order.entity.RatioConfigResponse;
import com.gartetro.order.entity.ReceiverAddressEntity;
import com.gartetro.order.entity.ReservationBean;
import com.gartetro.order.entity.ReservationOrderRequest;
import com.gartetro.order.entity.RetaiEnquiry;
import com.gartetro.order.entity.SetRetaiEnquiryEntity;
import com.gartetro.order.entity.SyncDeliveryYzEntity;
import com.gartetro.order.entity.TopOrderResponse;
import com.gartetro.order.entity.UpdateOrderLimiterRequest;

import io.reactivex.rxjava3.core.Observable;

/**
 * 无任何底层代码实现，仅作为请求网络调用桥梁
 */

public class OrderApiRepository implements OrderRepository {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance to another thread.
     */
    public static volatile OrderApiRepository instance;

    public OrderApiService service;

    public OrderApiRepository(OrderApiService service) {
        this.service = service;
    }

    /**
     * The service argument is used only when the instance is first created; later calls return the
     * existing instance and ignore it.
     */
    public static OrderApiRepository getInstance(OrderApiService service) {
        if (instance == null) {
            synchronized (OrderApiRepository.class) {
                if (instance == null) {
                    instance = new OrderApiRepository(service);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<ReceiverAddressEntity>> getReceiverAddress() {
        // No request body here, so the encoded value covers the token alone.
        return service.queryReceiverAddress(UserUtils.getAccessToken(), Md5Encoder.encode(UserUtils.getAccessToken())).compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RatioConfigResponse>> updateOrderLimiter(String orderId, int limitNetprofitSW, int limitNetprofit) {
        // The JSON string is built once and reused for both the encoded value and the body, so the
        // two always match.
        String requestStr = new Gson().toJson(new UpdateOrderLimiterRequest(orderId, limitNetprofitSW, limitNetprofit));
        return service.editOrderLimit(UserUtils.getAccessToken(), Md5Encoder.encode(UserUtils.getAccessToken() + requestStr), requestStr).compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<HoldOrderResponse>> getHoldOrders() {
        return service.getHoldOrderList(UserUtils.getAccessToken(), Md5Encoder.encode(UserUtils.getAccessToken())).compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<DeliveryProductDetailRequest>> getDeliveryProductDetail(String productId) {
        // The request entity and the response type keep the names shown; only productId goes into
        // the JSON.
        String requestStr = new Gson().toJson(new DeliveryProductDetailEntity(productId));

        return service.getDeliveryProductDetail(UserUtils.getAccessToken(), Md5Encoder.encode(UserUtils.getAccessToken() + requestStr), requestStr).compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RetaiEnquiry>> retailEnquiry(String accessToken,
                                                                  String orderNum,
                                                                  int addressId,
                                                                  int deliveryNumber,
                                                                  int couponFlag,
                                                                  String couponId) {
        String requestStr = new Gson().toJson(new SetRetaiEnquiryEntity(orderNum, addressId, deliveryNumber, couponFlag, couponId));

        // The token comes from the caller rather than UserUtils, so both the header value and the
        // encoded value use whatever token was passed.
        return service.getDeliveryEnquiry(accessToken, Md5Encoder.encode(accessToken + requestStr), requestStr)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<ExistsRechargeResponse>> existsRecharge() {
        return service.existsRecharge(UserUtils.getAccessToken(), Md5Encoder.encode(UserUtils.getAccessToken())).compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<QueryUsableEntity>> queryUsableCoupons(String accessToken,
                                                                   String sceneType,
                                                                   String productId) {
        // QueryUsableEntity serves as both the request body and the response payload type.
        String requestStr = new Gson().toJson(new QueryUsableEntity(sceneType, productId));
        return service.queryUsableCoupons(accessToken,Md5Encoder.encode(accessToken + requestStr),requestStr)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<BalanceResponse>> getBalance() {
        return service.getBalance(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<ReservationBean>> getReservations(int page) {
        // The page number is the only field serialized for this list request.
        String requestStr = new Gson().toJson(new ReservationOrderRequest(page));
        return service.getReserveOrderList(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()+requestStr),requestStr)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RatioConfigResponse>> getRatioConfig() {
        return service.getRatioConfig(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<String>> revokeReservation(String orderId) {
        String requestStr = new Gson().toJson(new CancelOrderLimiterRequest(orderId));
        return service.cancelReserveOrder(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()+requestStr),requestStr)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<HistoryOrderResponse>> getHistoryOrders(int page) {
        // Same paging pattern as getReservations, sent to the history endpoint.
        String requestStr = new Gson().toJson(new HistoryOrderRequest(page));
        return service.getHistoryOrders(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()+requestStr),requestStr)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RatioConfigResponse>> updateRatio(String orderId, int limitNetprofitSW, int limitNetprofit) {

        // Builds the same request as updateOrderLimiter but sends it to
        // service.updateOrderLimiter, whereas updateOrderLimiter uses service.editOrderLimit.
        String requestStr = new Gson().toJson(new UpdateOrderLimiterRequest(orderId, limitNetprofitSW, limitNetprofit));

        return service.updateOrderLimiter(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()+requestStr),requestStr)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<QueryUsableEntity>> syncRetailOrder(String accessToken, String orderNum, String addressId, String deliveryNumber, String couponId) {
        String requestStr = new Gson().toJson(new SyncDeliveryYzEntity(orderNum, addressId, deliveryNumber, couponId));
        // Uses the caller's token, like retailEnquiry and queryUsableCoupons.
        return service.syncDelivery(accessToken,Md5Encoder.encode(accessToken+requestStr),requestStr)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<TopOrderResponse>> getTopOrder() {
        return  service.getTopOnePlAmountOrder(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<QueryUsableEntity>> queryUsable(String reservationNo) {
        // The reservation number is sent to the allowModifyLimiter endpoint even though the method
        // is named queryUsable.
        String requestStr = new Gson().toJson(new AllowModifyLimiterRequest(reservationNo));
        return service.allowModifyLimiter(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()+requestStr),requestStr)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RatioConfigResponse>> unsubscribeOrder(String orderId) {
        // Uses the single-argument UpdateOrderLimiterRequest, so only orderId is serialized here.
        String requestStr = new Gson().toJson(new UpdateOrderLimiterRequest(orderId));
        return service.unSubscribeOrder(UserUtils.getAccessToken(),Md5Encoder.encode(UserUtils.getAccessToken()+requestStr),requestStr)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    /**
     * After this, the next getInstance call builds a fresh instance with the service given then.
     */
    public static void clearInstance() {
        instance = null;
    }
}
