/*
 * Retrofit interface in which each method describes one POST to a relative path under the client's
 * base URL. Each returns an RxJava3 Observable of the server's BaseResponse wrapper around an
 * entity. Retrofit builds the form body from the @Field parameters and sends the request only when
 * the Observable is subscribed, so calling the method alone sends nothing. The parameter names are
 * the form keys, and Retrofit leaves out any field whose value is null.
 */
package unnamed;

import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.home.ui.entity.AddressEntity;
import com.gartetro.home.ui.entity.AppVersionUpDateRequest;
import com.gartetro.home.ui.entity.BalanceRequest;
import com.gartetro.home.ui.entity.CommodictyEntity;
import com.gartetro.home.ui.entity.HomeEntity;
import com.gartetro.home.ui.entity.IsSevenDaysEntity;
import com.gartetro.home.ui.entity.OrderSquareResponse;
import com.gartetro.home.ui.entity.QueryUsableEntity;
import com.gartetro.home.ui.entity.ReceiverAddressEntity;
import com.gartetro.home.ui.entity.RetaiEnquiry;
import com.gartetro.home.ui.entity.RetailMallEntity;
import com.gartetro.home.ui.entity.SyncRetailOrderEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The home module's calls: form-encoded POSTs carrying accessToken, sign and, where the call has
 * parameters, bizContent (the JSON of a request entity).
 */
public interface HomeApiService {

    /**
     * The result's button text is what the home head reads for its recharge button.
     */
    @FormUrlEncoded
    @POST("api/djdg/order/existsRecharge")
    Observable<BaseResponse<ExistsRechargeResponse>> existsRecharge(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Only token and sign are sent; the data is decoded as GoodsDataEntity.
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/getProductTypes")
    Observable<BaseResponse<GoodsDataEntity>> getProductTypes(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * The only call here that sends no accessToken, just sign; the result is decoded as
     * AppVersionUpDateRequest.
     */
    @FormUrlEncoded
    @POST("api/djdg/upload/appVersionUpdate")
    Observable<BaseResponse<AppVersionUpDateRequest>> appVersionUpdate(@Field("sign") String sign);

    /**
     * The home page's main data, with no parameters beyond token and sign.
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/index")
    Observable<BaseResponse<HomeEntity>> getHomeData(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Same two-field form as getHomeData; the data is decoded as IsSevenDaysEntity.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/isSevenDays")
    Observable<BaseResponse<IsSevenDaysEntity>> isSevenDays(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Unlike the other calls, the data here is a list with one entity per mall.
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/retailMalls")
    Observable<BaseResponse<List<RetailMallEntity>>> getRetailMall(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * One of six calls here that also post bizContent; the home index and retail mall calls send
     * only token and sign.
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/retailProducts")
    Observable<BaseResponse<CommodictyEntity>> retailProducts(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Saving sends the address as bizContent, while the query call below sends only token and
     * sign.
     */
    @FormUrlEncoded
    @POST("api/djdg/order/saveReceiverAddress")
    Observable<BaseResponse<AddressEntity>> saveReceiverAddress(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/order/queryReceiverAddress")
    Observable<BaseResponse<ReceiverAddressEntity>> queryReceiverAddress(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Account balance, decoded as BalanceRequest.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/balance")
    Observable<BaseResponse<BalanceRequest>> balance(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * The coupons come back as one QueryUsableEntity rather than as a list.
     */
    @FormUrlEncoded
    @POST("api/djdg/order/queryUsableCoupons")
    Observable<BaseResponse<QueryUsableEntity>> queryUsableCoupons(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * retailEnquiry and syncRetailOrder post to neighbouring order paths, and each decodes its own
     * result entity.
     */
    @FormUrlEncoded
    @POST("api/djdg/order/retailEnquiry")
    Observable<BaseResponse<RetaiEnquiry>> retailEnquiry(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/order/syncRetailOrder")
    Observable<BaseResponse<SyncRetailOrderEntity>> syncRetailOrder(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Posted under the home page path, although it takes bizContent like the order calls.
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/orderSquare")
    Observable<BaseResponse<OrderSquareResponse>> orderSquare(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);
}
