/*
 * Declares the backend HTTP calls for Retrofit to implement. Each method is a form-encoded POST to
 * a path under api/djdg, relative to the Retrofit base URL. Calling a method returns a cold
 * Observable: the request is sent only on subscription, and the body is parsed as a BaseResponse
 * wrapping the declared payload type. Every method sends a sign field. Most also send accessToken,
 * and any request payload goes in a single bizContent string the caller builds beforehand. Several
 * paths are shared by more than one method, which differ only in their fields or in the payload
 * type the reply is parsed into.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import com.gartetro.base.entity.CheckRegisterResponse;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.entity.HistoryCardRequest;
import com.gartetro.base.entity.RatioConfigEntity;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.buy.entity.IconBean;
import com.gartetro.user.entity.AliPayRequest;
import com.gartetro.user.entity.AppVersionUpDateRequest;
import com.gartetro.user.entity.AvatarSelectRequest;
import com.gartetro.user.entity.BalanceRequest;
import com.gartetro.user.entity.BankCardListRequest;
import com.gartetro.user.entity.BrandListRequest;
import com.gartetro.user.entity.CardInfoRequest;
import com.gartetro.user.entity.ConfirmRechargeRequest;
import com.gartetro.user.entity.CradMoneyRequest;
import com.gartetro.user.entity.CradPayTypeRequest;
import com.gartetro.user.entity.GetInfoRequest;
import com.gartetro.user.entity.GetRetailMallRequest;
import com.gartetro.user.entity.LocaleRequest;
import com.gartetro.user.entity.MessageRequest;
import com.gartetro.user.entity.PayBindCardRequest;
import com.gartetro.user.entity.PayCodeInfoRequest;
import com.gartetro.user.entity.PayDocRequest;
import com.gartetro.user.entity.PostCardInfoRequest;
import com.gartetro.user.entity.ProductOrdersEntity;
import com.gartetro.user.entity.QueryCouponsRequest;
import com.gartetro.user.entity.QueryCouponsYzRequest;
import com.gartetro.user.entity.QueryNewCouponsListRequest;
import com.gartetro.user.entity.RedDocRequest;
import com.gartetro.user.entity.ScroBarrageRequest;
import com.gartetro.user.entity.SingleEntity;
import com.gartetro.user.entity.UnbindEntity;
import com.gartetro.user.entity.UnionPayConfirmRequset;
import com.gartetro.user.entity.UnionPayEntity;
import com.gartetro.user.entity.WithdrawRequest;
import com.gartetro.user.entity.withdrawalListRequest;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * Sends only accessToken and sign, so no paging or filter fields go with the request, and the
     * reply is one MessageRequest object rather than a List.
     */
    @FormUrlEncoded
    @POST("api/djdg/inner/message/list")
    Observable<BaseResponse<MessageRequest>> listMessages(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Parses into UnionPayConfirmRequset, the same payload type confirmUnionPay uses, so changing
     * that class affects both calls.
     */
    @FormUrlEncoded
    @POST("api/djdg/withdrawal/checkVerify")
    Observable<BaseResponse<UnionPayConfirmRequset>> checkWithdrawVerify(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * All withdrawal details travel inside the one bizContent string; Retrofit leaves a null field
     * out of the form body, so passing null sends only accessToken and sign.
     */
    @FormUrlEncoded
    @POST("api/djdg/withdrawal/withdraw")
    Observable<BaseResponse<WithdrawRequest>> withdraw(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/recharge/confirmRecharge")
    Observable<BaseResponse<ConfirmRechargeRequest>> confirmRecharge(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/account/listScrolling")
    Observable<BaseResponse<List<ScroBarrageRequest>>> listScrollingMessages(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * UserEntity is also the payload of login, register, modifyUserInfo and several other account
     * calls, so fields added for this reply land on that shared class.
     */
    @FormUrlEncoded
    @POST("api/djdg/bank/realNameInfo")
    Observable<BaseResponse<UserEntity>> getRealNameInfo(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Posts to bank/charge/card/bind, not the bank/card/bind path used by bindCard, and parses
     * into PayBindCardRequest rather than PostCardInfoRequest, so the two bind calls are not
     * interchangeable.
     */
    @FormUrlEncoded
    @POST("api/djdg/bank/charge/card/bind")
    Observable<BaseResponse<PayBindCardRequest>> bindChargeCard(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/recharge/type")
    Observable<BaseResponse<List<CradPayTypeRequest>>> listRechargeTypes(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/account/info")
    Observable<BaseResponse<GetInfoRequest>> getAccountInfo(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Shares the RedDocRequest payload type with getUnreadMessageCount.
     */
    @FormUrlEncoded
    @POST("api/djdg/inner/message/read")
    Observable<BaseResponse<RedDocRequest>> markMessageRead(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * The path repeats bank/bank, as does setDefaultBankCard's; the literal string is what gets
     * requested, so it must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("api/djdg/bank/bank/card/belong")
    Observable<BaseResponse<LocaleRequest>> getCardBelong(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Parses into LocaleRequest, the same type as getCardBelong, even though the two post to
     * different paths.
     */
    @FormUrlEncoded
    @POST("api/djdg/bank/bank/card/edit/default")
    Observable<BaseResponse<LocaleRequest>> setDefaultBankCard(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * The only field here that is an int rather than a String; Retrofit sends it as its decimal
     * text, so routerId 3 goes out as routerId=3, and no bizContent is sent.
     */
    @FormUrlEncoded
    @POST("api/djdg/recharge/amt")
    Observable<BaseResponse<List<CradMoneyRequest>>> listRechargeAmounts(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("routerId") int routerId);

    /**
     * Shares PostCardInfoRequest with bindCard, so signing and binding a card are parsed into the
     * same shape.
     */
    @FormUrlEncoded
    @POST("api/djdg/bank/card/sign")
    Observable<BaseResponse<PostCardInfoRequest>> signCard(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Posts to an order path but parses the reply as UserEntity.
     */
    @FormUrlEncoded
    @POST("api/djdg/order/confirmReceived")
    Observable<BaseResponse<UserEntity>> confirmReceived(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/order/queryProductOrders")
    Observable<BaseResponse<ProductOrdersEntity>> queryProductOrders(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/bank/pay/code/info")
    Observable<BaseResponse<List<PayCodeInfoRequest>>> getPayCodeInfo(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Three methods post to account/modifyPassword. This one parses the reply as
     * withdrawalListRequest. resetPassword parses it as UserEntity and sends a token, while
     * forgetPassword also parses UserEntity but sends no token. The server sees one path, so only
     * bizContent and the presence of accessToken set the calls apart.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/modifyPassword")
    Observable<BaseResponse<withdrawalListRequest>> modifyPassword(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * payByAli, payBbByAli, payOther and payByWx all parse into AliPayRequest and take the same
     * three fields; only the recharge path differs.
     */
    @FormUrlEncoded
    @POST("api/djdg/recharge/yhzj/ali/pay")
    Observable<BaseResponse<AliPayRequest>> payByAli(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/account/modifyUserInfo")
    Observable<BaseResponse<UserEntity>> modifyUserInfo(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Same path and fields as modifyPassword; only the parsed payload type differs.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/modifyPassword")
    Observable<BaseResponse<UserEntity>> resetPassword(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/account/cancelAccount")
    Observable<BaseResponse<UserEntity>> cancelAccount(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * getDictArray and getDictSingle both parse into SingleEntity; only the path, dict/array
     * versus dict/single, differs.
     */
    @FormUrlEncoded
    @POST("api/djdg/dict/array")
    Observable<BaseResponse<SingleEntity>> getDictArray(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/bank/card/info")
    Observable<BaseResponse<CardInfoRequest>> getCardInfo(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Parses into withdrawalListRequest, the type modifyPassword also uses.
     */
    @FormUrlEncoded
    @POST("api/djdg/withdrawal/list")
    Observable<BaseResponse<withdrawalListRequest>> listWithdrawals(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/bank/cards/info")
    Observable<BaseResponse<List<BrandListRequest>>> listCardBrands(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Takes no bizContent; the query is made from the token alone.
     */
    @FormUrlEncoded
    @POST("api/djdg/order/existsRecharge")
    Observable<BaseResponse<ExistsRechargeResponse>> checkExistsRecharge(@Field("accessToken") String accessToken, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/djdg/recharge/bb/ali/pay")
    Observable<BaseResponse<AliPayRequest>> payBbByAli(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Sends no accessToken, so it can be called before any session exists; the form carries only
     * sign and bizContent.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/login")
    Observable<BaseResponse<UserEntity>> login(@Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * No bizContent, so the count covers whatever the token identifies.
     */
    @FormUrlEncoded
    @POST("api/djdg/inner/message/unread/num")
    Observable<BaseResponse<RedDocRequest>> getUnreadMessageCount(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Same modifyPassword path but sent without accessToken, so the only account data in the form
     * is whatever bizContent carries.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/modifyPassword")
    Observable<BaseResponse<UserEntity>> forgetPassword(@Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/recharge/unionPayConfirm")
    Observable<BaseResponse<UnionPayConfirmRequset>> confirmUnionPay(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/account/balance")
    Observable<BaseResponse<BalanceRequest>> getBalance(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * listCoupons, listCouponList and listCouponsByStatus all post to account/queryCoupons with
     * identical fields. The first two parse into QueryNewCouponsListRequest and the last into
     * QueryCouponsRequest, so only bizContent varies between requests.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/queryCoupons")
    Observable<BaseResponse<QueryNewCouponsListRequest>> listCoupons(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * GoodsDataEntity is also the payload of updateLastAccessApp.
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/getProductTypes")
    Observable<BaseResponse<GoodsDataEntity>> listProductTypes(@Field("accessToken") String accessToken, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/djdg/account/queryCouponsCount")
    Observable<BaseResponse<QueryCouponsYzRequest>> getCouponsCount(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Sent without accessToken, like login and register, so it works before sign-in.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/checkRegister")
    Observable<BaseResponse<CheckRegisterResponse>> checkRegister(@Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/recharge/unionPay")
    Observable<BaseResponse<UnionPayEntity>> unionPay(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/account/register")
    Observable<BaseResponse<UserEntity>> register(@Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Token-free variant; sendOutVerifyCode posts to a different path and adds accessToken.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/sendVerifyCode")
    Observable<BaseResponse<UserEntity>> sendVerifyCode(@Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * The only call that sends sign alone, with neither a token nor bizContent.
     */
    @FormUrlEncoded
    @POST("api/djdg/upload/appVersionUpdate")
    Observable<BaseResponse<AppVersionUpDateRequest>> checkAppVersion(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/djdg/home/page/retailProducts")
    Observable<BaseResponse<GetRetailMallRequest>> listRetailProducts(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/order/ratioConfig")
    Observable<BaseResponse<RatioConfigEntity>> getRatioConfig(@Field("accessToken") String accessToken, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/djdg/bank/card/unbind")
    Observable<BaseResponse<UnbindEntity>> unbindCard(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * No bizContent is sent, so the history is chosen by the token alone.
     */
    @FormUrlEncoded
    @POST("api/djdg/bank/card/history")
    Observable<BaseResponse<HistoryCardRequest>> getCardHistory(@Field("accessToken") String accessToken, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/djdg/bank/list")
    Observable<BaseResponse<List<BankCardListRequest>>> listBankCards(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/account/lastAccessApp")
    Observable<BaseResponse<GoodsDataEntity>> updateLastAccessApp(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Parses into IconBean, imported from the buy package rather than the user or base entity
     * packages.
     */
    @FormUrlEncoded
    @POST("api/djdg/coin/info")
    Observable<BaseResponse<IconBean>> getCoinInfo(@Field("accessToken") String accessToken, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/djdg/dict/single")
    Observable<BaseResponse<SingleEntity>> getDictSingle(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/recharge/doc")
    Observable<BaseResponse<PayDocRequest>> getRechargeDoc(@Field("accessToken") String accessToken, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/djdg/recharge/other/pay")
    Observable<BaseResponse<AliPayRequest>> payOther(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/bank/card/bind")
    Observable<BaseResponse<PostCardInfoRequest>> bindCard(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Carries accessToken, unlike sendVerifyCode.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/outSendVerifyCode")
    Observable<BaseResponse<UserEntity>> sendOutVerifyCode(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Same path, fields and payload type as listCoupons.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/queryCoupons")
    Observable<BaseResponse<QueryNewCouponsListRequest>> listCouponList(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * The payload is a boxed Integer; if the reply's data is null, unboxing it into an int throws
     * NullPointerException, so check it first.
     */
    @FormUrlEncoded
    @POST("api/djdg/withdrawal/min/amount")
    Observable<BaseResponse<Integer>> getMinWithdrawAmount(@Field("accessToken") String accessToken, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/djdg/account/checkNickName")
    Observable<BaseResponse<UserEntity>> checkNickName(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Same path as listCoupons but parsed into QueryCouponsRequest instead of
     * QueryNewCouponsListRequest.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/queryCoupons")
    Observable<BaseResponse<QueryCouponsRequest>> listCouponsByStatus(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * The WeChat payment; the code gives no path, so it is the one the server's WalletApi serves.
     */
    @FormUrlEncoded
    @POST("api/djdg/recharge/wx/pay")
    Observable<BaseResponse<AliPayRequest>> payByWx(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * Reply data is a List of AvatarSelectRequest, one element per entry the server returns.
     */
    @FormUrlEncoded
    @POST("api/djdg/account/headPortraitList")
    Observable<BaseResponse<List<AvatarSelectRequest>>> listHeadPortraits(@Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * Names its payload class with a fully qualified name instead of an import, and sends no
     * bizContent.
     */
    @FormUrlEncoded
    @POST("api/djdg/order/confirmOrderContract")
    Observable<BaseResponse<com.gartetro.base.entity.ConfirmOrderContractEntity>> confirmOrderContract(@Field("accessToken") String accessToken, @Field("sign") String sign);
}
