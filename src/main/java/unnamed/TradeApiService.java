/*
 * Declares the Retrofit calls that TradeRepository makes. Each is a form-encoded POST returning an
 * Observable of the server's BaseResponse, so the request is sent when the Observable is
 * subscribed. Calls without parameters send only accessToken and sign; the others also send
 * bizContent, and TradeRepository signs that same text together with the token.
 */
package unnamed;

import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.ResevationConfigEvent;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.buy.entity.BalanceResponse;
import com.gartetro.buy.entity.BatchUnSubscribeBean;
import com.gartetro.buy.entity.BuyResponse;
import com.gartetro.buy.entity.HoldListResponse;
import com.gartetro.buy.entity.KLineResponse;
import com.gartetro.buy.entity.ProductDetailsResponse;
import com.gartetro.home.ui.entity.OrderSquareResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Trading endpoints behind {@link TradeRepository}: form posts of the access token, its signature and,
 * where the call has parameters, a JSON bizContent.
 */
public interface TradeApiService {

    /**
     * bizContent here is the one-key JSON {"productType": code} built by TradeRepository.
     */
    @FormUrlEncoded
    @POST("api/djdg/trade/productDetails")
    Observable<BaseResponse<ProductDetailsResponse>> productDetails(@Field("accessToken") String accessToken,
            @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Takes the same productType body as productDetails.
     */
    @FormUrlEncoded
    @POST("api/djdg/trade/prePayFee")
    Observable<BaseResponse<BuyResponse>> prePayFee(@Field("accessToken") String accessToken,
            @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * No bizContent, so the signature covers the access token alone.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/balance")
    Observable<BaseResponse<BalanceResponse>> balance(@Field("accessToken") String accessToken,
            @Field("sign") String sign);

    /**
     * Filtered by the same productType body.
     */
    @FormUrlEncoded
    @POST("api/djdg/trade/holdOrders")
    Observable<BaseResponse<HoldListResponse>> holdOrders(@Field("accessToken") String accessToken,
            @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Its data is a list of reservation settings rather than one object; no body is sent.
     */
    @FormUrlEncoded
    @POST("api/djdg/reserve/order/conf")
    Observable<BaseResponse<List<ResevationConfigEvent>>> reservationConfig(@Field("accessToken") String accessToken,
            @Field("sign") String sign);

    /**
     * bizContent is {"type": id}.
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/orderSquare")
    Observable<BaseResponse<OrderSquareResponse>> orderSquare(@Field("accessToken") String accessToken,
            @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * bizContent is a GetLineRequest of product code and period, serialized by Gson.
     */
    @FormUrlEncoded
    @POST("api/djdg/trade/kline")
    Observable<BaseResponse<KLineResponse>> kline(@Field("accessToken") String accessToken,
            @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * placeOrder and reserveOrder declare KLineResponse as their data type, the same as kline, so
     * Gson reads their data into that class.
     */
    @FormUrlEncoded
    @POST("api/djdg/trade/placeOrder")
    Observable<BaseResponse<KLineResponse>> placeOrder(@Field("accessToken") String accessToken,
            @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * The body is the whole BuyRequest, the same as for placeOrder.
     */
    @FormUrlEncoded
    @POST("api/djdg/trade/reserveOrder")
    Observable<BaseResponse<KLineResponse>> reserveOrder(@Field("accessToken") String accessToken,
            @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * No bizContent, so the signature covers the token alone.
     */
    @FormUrlEncoded
    @POST("api/djdg/order/existsRecharge")
    Observable<BaseResponse<ExistsRechargeResponse>> existsRecharge(@Field("accessToken") String accessToken,
            @Field("sign") String sign);

    /**
     * bizContent is {"orderNums": [...]}, carrying the order numbers to cancel in one call.
     */
    @FormUrlEncoded
    @POST("api/djdg/trade/batchUnSubscribe")
    Observable<BaseResponse<BatchUnSubscribeBean>> batchUnSubscribe(@Field("accessToken") String accessToken,
            @Field("sign") String sign, @Field("bizContent") String bizContent);
}
