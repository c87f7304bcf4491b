package unnamed;

import io.reactivex.rxjava3.core.Observable;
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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单相关接口
 */
public interface OrderApiService {
    /**
     * 判断是否存在充值信息
     */
    @FormUrlEncoded
    @POST("api/djdg/order/existsRecharge")
    Observable<BaseResponse<ExistsRechargeResponse>> existsRecharge(
            @Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * 查询可用优惠券
     */
    @FormUrlEncoded
    @POST("api/djdg/order/queryUsableCoupons")
    Observable<BaseResponse<QueryUsableEntity>> queryUsableCoupons(
            @Field("accessToken") String accessToken, @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 查询账户余额
     */
    @FormUrlEncoded
    @POST("api/djdg/account/balance")
    Observable<BaseResponse<BalanceResponse>> getBalance(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * queryReceiverAddress
     */
    @FormUrlEncoded
    @POST("api/djdg/order/queryReceiverAddress")
    Observable<BaseResponse<ReceiverAddressEntity>> queryReceiverAddress(
            @Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * getRatioConfig
     */
    @FormUrlEncoded
    @POST("api/djdg/order/ratioConfig")
    Observable<BaseResponse<RatioConfigResponse>> getRatioConfig(
            @Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * 提货商品详情
     */
    @FormUrlEncoded
    @POST("api/djdg/order/deliveryProductDetail")
    Observable<BaseResponse<DeliveryProductDetailRequest>> getDeliveryProductDetail(
            @Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * 获取持仓
     */
    @FormUrlEncoded
    @POST("api/djdg/order/holdOrderListExt")
    Observable<BaseResponse<HoldOrderResponse>> getHoldOrderList(
            @Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * 撤销委托
     */
    @FormUrlEncoded
    @POST("api/djdg/reserve/order/cancel")
    Observable<BaseResponse<String>> cancelReserveOrder(
            @Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * 提货
     */
    @FormUrlEncoded
    @POST("api/djdg/order/syncDelivery")
    Observable<BaseResponse<QueryUsableEntity>> syncDelivery(
            @Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * 改止盈止损
     */
    @FormUrlEncoded
    @POST("api/djdg/order/updateOrderLimiter")
    Observable<BaseResponse<RatioConfigResponse>> updateOrderLimiter(
            @Field("accessToken") String accessToken, @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 改单
     */
    @FormUrlEncoded
    @POST("api/djdg/order/allowModifyLimiter")
    Observable<BaseResponse<QueryUsableEntity>> allowModifyLimiter(
            @Field("accessToken") String accessToken, @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * unSubscribeOrder
     */
    @FormUrlEncoded
    @POST("api/djdg/order/unSubscribeOrder")
    Observable<BaseResponse<RatioConfigResponse>> unSubscribeOrder(
            @Field("accessToken") String accessToken, @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 拿取历史订单
     */
    @FormUrlEncoded
    @POST("api/djdg/order/historyOrders")
    Observable<BaseResponse<HistoryOrderResponse>> getHistoryOrders(
            @Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * 提货询价
     */
    @FormUrlEncoded
    @POST("api/djdg/order/deliveryEnquiry")
    Observable<BaseResponse<RetaiEnquiry>> getDeliveryEnquiry(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * 获取盈亏金额最高的单子
     */
    @FormUrlEncoded
    @POST("api/djdg/order/topOnePlAmountOrder")
    Observable<BaseResponse<TopOrderResponse>> getTopOnePlAmountOrder(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * 编辑委托单限价
     */
    @FormUrlEncoded
    @POST("api/djdg/reserve/order/edit/order/limit")
    Observable<BaseResponse<RatioConfigResponse>> editOrderLimit(
            @Field("accessToken") String accessToken, @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**获取委托订单
     */
    @FormUrlEncoded
    @POST("api/djdg/reserve/order/list")
    Observable<BaseResponse<ReservationBean>> getReserveOrderList(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);
}
