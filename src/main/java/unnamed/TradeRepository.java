/*
 * Turns each trading call into a signed form post. It builds the bizContent JSON with one shared
 * Gson, signs the access token followed by that JSON (or the token alone when there is no body),
 * and passes token, signature and body to the service. The token is read from UserUtils on every
 * call, so a new login applies to the next request. getReservationConfigs and existsRecharge only
 * forward to getReservationConfig and getExistsRecharge.
 */
package unnamed;

import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.ResevationConfigEvent;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.buy.entity.BalanceResponse;
import com.gartetro.buy.entity.BatchUnSubscribeBean;
import com.gartetro.buy.entity.BuyRequest;
import com.gartetro.buy.entity.BuyResponse;
import com.gartetro.buy.entity.GetLineRequest;
import com.gartetro.buy.entity.HoldListResponse;
import com.gartetro.buy.entity.KLineResponse;
import com.gartetro.buy.entity.ProductDetailsResponse;
import com.gartetro.home.ui.entity.OrderSquareResponse;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The trading repository: each call signs the access token (followed by the JSON body, when the
 * call has one) and posts it through {@link TradeApiService}.
 */
public class TradeRepository {
    public final TradeApiService service;
    /**
     * One Gson serves every call; the methods here use it only to write JSON.
     */
    public final Gson gson = new Gson();

    public TradeRepository(TradeApiService service) {
        this.service = service;
    }

    /** The repository the view model factory hands to the trading view models. */
    public static TradeRepository getInstance() {
        return ApiFactory.create();
    }

    public static String token() {
        return UserUtils.getAccessToken();
    }

    public static String sign(String body) {
        // With token "abc" and body {"productType":"X"} the text passed to the encoder is
        // abc{"productType":"X"}; with a null body it is just abc. A null token with a body is
        // concatenated as the text "null". The token is read once here and again for the
        // accessToken field.
        return Md5Encoder.encode(body == null ? token() : token() + body);
    }

    public final String productType(String code) {
        // singletonMap gives a one-key object: code "X" becomes {"productType":"X"}, which is used
        // both as bizContent and as the signed suffix.
        return gson.toJson(Collections.singletonMap("productType", code));
    }

    public Observable<BaseResponse<ProductDetailsResponse>> getProductDetails(String code) {
        String body = productType(code);
        return service.productDetails(token(), sign(body), body);
    }

    public Observable<BaseResponse<BuyResponse>> getPrePayFee(String code) {
        String body = productType(code);
        return service.prePayFee(token(), sign(body), body);
    }

    public Observable<BaseResponse<BalanceResponse>> getBalance() {
        // No body, so sign(null) covers the token alone.
        return service.balance(token(), sign(null));
    }

    public Observable<BaseResponse<HoldListResponse>> getHoldOrders(String code) {
        String body = productType(code);
        return service.holdOrders(token(), sign(body), body);
    }

    public Observable<BaseResponse<List<ResevationConfigEvent>>> getReservationConfig() {
        return service.reservationConfig(token(), sign(null));
    }

    /**
     * The same request as getReservationConfig.
     */
    public Observable<BaseResponse<List<ResevationConfigEvent>>> getReservationConfigs() {
        return getReservationConfig();
    }

    public Observable<BaseResponse<OrderSquareResponse>> getOrderSquare(String productId) {
        // The key here is "type", not "productType", even though the argument is a product id.
        String body = gson.toJson(Collections.singletonMap("type", productId));
        return service.orderSquare(token(), sign(body), body);
    }

    public Observable<BaseResponse<KLineResponse>> getKline(String code, String type) {
        // Gson writes the request's fields, so the signed text and the body both follow
        // GetLineRequest's field layout.
        String body = gson.toJson(new GetLineRequest(code, type));
        return service.kline(token(), sign(body), body);
    }

    public Observable<BaseResponse<KLineResponse>> placeOrder(BuyRequest request) {
        // The whole request object is serialized; with Gson's defaults, null fields are left out
        // of both the signed text and bizContent.
        String body = gson.toJson(request);
        return service.placeOrder(token(), sign(body), body);
    }

    public Observable<BaseResponse<KLineResponse>> reserveBuy(BuyRequest request) {
        // Signed and sent the same way as placeOrder, but to the reservation endpoint.
        String body = gson.toJson(request);
        return service.reserveOrder(token(), sign(body), body);
    }

    public Observable<BaseResponse<ExistsRechargeResponse>> getExistsRecharge() {
        return service.existsRecharge(token(), sign(null));
    }

    /**
     * The same request as getExistsRecharge.
     */
    public Observable<BaseResponse<ExistsRechargeResponse>> existsRecharge() {
        return getExistsRecharge();
    }

    public Observable<BaseResponse<BatchUnSubscribeBean>> unsubscribeOrders(String[] orderNums) {
        // The array becomes a JSON list: {"A","B"} gives {"orderNums":["A","B"]}. A null array
        // throws NullPointerException in Arrays.asList before any request is built.
        String body = gson.toJson(Collections.singletonMap("orderNums", Arrays.asList(orderNums)));
        return service.batchUnSubscribe(token(), sign(body), body);
    }
}
