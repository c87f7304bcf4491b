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

import java.math.BigDecimal;
import java.util.List;

/**
 * Every call returns a BaseResponse wrapped in Observable, so callers read results through it rather
 * than getting them directly. Calls for a signed-in user take jwtToken as their first argument,
 * and the calls with no parameters carry none.
 */
public interface PayApi {

    /**
     * Takes the same single bankAccount as setDefaultBankCard and returns the same type, so only the method
     * name tells the two calls apart.
     */
    Observable<BaseResponse<LocaleRequest>> getCardBelong(String bankAccount
    );

    Observable<BaseResponse<RedDocRequest>> markMessageRead(String jwtToken, String messageId
    );

    Observable<BaseResponse<List<AvatarSelectRequest>>> getAvatarList(

    );

    Observable<BaseResponse<UserEntity>> modifyUserInfo(String jwtToken, String mobile
            , String password, String verifyCode
    );

    /**
     * Has the same parameters and return type as listCouponList. Because the compiler cannot
     * catch a mix-up between them, pick the call by name.
     */
    Observable<BaseResponse<QueryNewCouponsListRequest>> listCoupons(String jwtToken, int queryType
            , int usableType, int pageSize, int pageNum
    );

    Observable<BaseResponse<PostCardInfoRequest>> signCard(String jwtToken, String phone
            , String orderNum, String verifyCode, String payCode
    );

    Observable<BaseResponse<UserEntity>> modifyUserInfo(String nickName, String headImageId
    );

    Observable<BaseResponse<LocaleRequest>> setDefaultBankCard(String bankAccount
    );

    Observable<BaseResponse<MessageRequest>> getMessages(String jwtToken
    );

    Observable<BaseResponse<UserEntity>> sendOutVerifyCode(String jwtToken, String type
    );

    /**
     * Has the same signature as createAliPayPayment and payByWx. Here the amount is a
     * BigDecimal, so its scale is kept exactly as the caller built it.
     */
    Observable<BaseResponse<AliPayRequest>> payOther(String jwtToken, BigDecimal amount
            , String oaid, String appChannel
    );

    Observable<BaseResponse<UserEntity>> cancelAccount(String jwtToken, String verifyCode
    );

    /**
     * Unlike the Alipay calls, the amount here is a String, so the caller decides its text format.
     */
    Observable<BaseResponse<UnionPayEntity>> requestUnionPay(String jwtToken, String amount
            , String bankAccount, String payCode, String bankCode, String certNo, String name, String phone
    );

    Observable<BaseResponse<CardInfoRequest>> getCardInfo(String jwtToken, String payCode
    );

    Observable<BaseResponse<ProductOrdersEntity>> getProductOrders(String jwtToken, String status
    );

    Observable<BaseResponse<UserEntity>> resetPassword(String jwtToken, String mobile
            , String password, String verifyCode
    );

    Observable<BaseResponse<QueryNewCouponsListRequest>> listCouponList(String jwtToken, int queryType
            , int invalidType, int pageSize, int pageNum
    );

    Observable<BaseResponse<PayBindCardRequest>> bindPayCard(String jwtToken, String payCode
            , String name, String certNo, String bankAccount, String phone, String bankCode
    );

    /**
     * The bankCardId is a boxed Integer, unlike the int used elsewhere, so null is a value a caller can
     * pass.
     */
    Observable<BaseResponse<List<CradPayTypeRequest>>> getCardPayTypes(String jwtToken, Integer bankCardId
    );

    Observable<BaseResponse<UserEntity>> sendVerifyCode(String mobile, int type
    );

    Observable<BaseResponse<UnionPayConfirmRequset>> checkWithdrawVerify(String jwtToken
    );

    Observable<BaseResponse<List<PayCodeInfoRequest>>> getPayCodeInfos(String payCode
    );

    Observable<BaseResponse<GetInfoRequest>> getAccountInfo(

    );

    Observable<BaseResponse<PayDocRequest>> getPayDoc(

    );

    Observable<BaseResponse<AliPayRequest>> createAliPayPayment(String jwtToken, BigDecimal amount
            , String oaid, String appChannel
    );

    Observable<BaseResponse<HistoryCardRequest>> getHistoryCard(

    );

    /**
     * Looks up by key, like getDictArray, and both return SingleEntity.
     */
    Observable<BaseResponse<SingleEntity>> getSingle(String key
    );

    Observable<BaseResponse<UserEntity>> confirmReceived(String jwtToken, String deliveryOrderNum
    );

    Observable<BaseResponse<ExistsRechargeResponse>> checkExistsRecharge(

    );

    Observable<BaseResponse<List<CradMoneyRequest>>> getCardMoneyList(String jwtToken, int routerId
    );

    Observable<BaseResponse<UserEntity>> loginWithPassword(String mobile, String password
    );

    Observable<BaseResponse<BalanceRequest>> getBalance(

    );

    Observable<BaseResponse<SingleEntity>> getDictArray(String key
    );

    Observable<BaseResponse<RatioConfigEntity>> getRatioConfig(

    );

    Observable<BaseResponse<UserEntity>> checkNickName(String nickName
    );

    Observable<BaseResponse<AppVersionUpDateRequest>> getAppVersion(

    );

    Observable<BaseResponse<IconBean>> getCoinInfo(

    );

    /**
     * Takes jwtToken first, like signCard, then the seven PostCardInfoRequest fields in constructor order.
     */
    Observable<BaseResponse<PostCardInfoRequest>> bindCard(String jwtToken, String name
            , String certNo, String bankAccount, String phone, String payCode, String bankCode, String withdrawDirection
    );

    Observable<BaseResponse<GoodsDataEntity>> getGoodsData(

    );

    Observable<BaseResponse<GetRetailMallRequest>> getRetailMall(String jwtToken, String productId, String productType
    );

    Observable<BaseResponse<RedDocRequest>> getUnreadMessageCount(

    );

    Observable<BaseResponse<withdrawalListRequest>> getWithdrawalList(String jwtToken, int payType
            , int pageNum
    );

    Observable<BaseResponse<AliPayRequest>> payByWx(String jwtToken, BigDecimal amount
            , String payCode, String oaid
    );

    /**
     * The amount is a String, and the call takes both bankAccount and bankCode as separate
     * arguments.
     */
    Observable<BaseResponse<WithdrawRequest>> submitWithdraw(String jwtToken, String amount
            , String bankAccount, String name, String phone, String certNo, String bank, String bankCode
            , String verifyCode, String timestamp
    );

    Observable<BaseResponse<List<BankCardListRequest>>> getBankCardList(String jwtToken, String type, String payCode
    );

    /**
     * The payload is a boxed Integer, so unboxing it into an int throws if it is null.
     */
    Observable<BaseResponse<Integer>> getMinWithdrawAmount(

    );

    Observable<BaseResponse<UnionPayConfirmRequset>> confirmUnionPay(String jwtToken, String orderNum, String verifyCode, String oaid
            , String appChannel, String payCode
    );

    Observable<BaseResponse<UserEntity>> registerUser(String mobile, String password
            , String verifyCode, String clientId
    );

    Observable<BaseResponse<List<ScroBarrageRequest>>> getScrollBarrages(

    );

    /**
     * The amount argument is a BigDecimal here, while the channelCode is a String.
     */
    Observable<BaseResponse<ConfirmRechargeRequest>> confirmRecharge(String jwtToken, BigDecimal amount
            , String channelCode
    );

    Observable<BaseResponse<List<BrandListRequest>>> getBrandList(String jwtToken, String payCode
    );

    Observable<BaseResponse<UserEntity>> getUserInfo(String jwtToken
    );

    /**
     * Takes the same arguments as listCoupons but returns QueryCouponsRequest instead.
     */
    Observable<BaseResponse<QueryCouponsRequest>> listCouponsByStatus(String jwtToken, int queryType
            , int usableType, int pageSize, int pageNum
    );

    Observable<BaseResponse<UnbindEntity>> unbindCard(String jwtToken, String bankAccount
    );

    Observable<BaseResponse<CheckRegisterResponse>> checkRegister(String phone
    );

    Observable<BaseResponse<UserEntity>> forgetPassword(String mobile, String password
            , String verifyCode
    );

    Observable<BaseResponse<QueryCouponsYzRequest>> getCouponsCount(

    );

}
