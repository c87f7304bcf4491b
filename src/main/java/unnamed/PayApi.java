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
     * Takes the same single shopId as setDefaultBankCard and returns the same type, so only the method
     * name tells the two calls apart.
     */
    Observable<BaseResponse<LocaleRequest>> getCardBelong(String shopId
    );

    Observable<BaseResponse<RedDocRequest>> markMessageRead(String jwtToken, String redType
    );

    Observable<BaseResponse<List<AvatarSelectRequest>>> getAvatarList(

    );

    Observable<BaseResponse<UserEntity>> modifyUserInfo(String username, String password
            , String deviceId, String client_id
    );

    /**
     * Has the same parameters and return type as listCouponList. Because the compiler cannot
     * catch a mix-up between them, pick the call by name.
     */
    Observable<BaseResponse<QueryNewCouponsListRequest>> listCoupons(String jwtToken, int pageNo
            , int pageSize, int status, int type
    );

    Observable<BaseResponse<PostCardInfoRequest>> signCard(String jwtToken, String realName
            , String bankCartNumber, String identityCard, String bindPhone
    );

    Observable<BaseResponse<UserEntity>> modifyUserInfo(String userId, String shopId
    );

    Observable<BaseResponse<LocaleRequest>> setDefaultBankCard(String shopId
    );

    Observable<BaseResponse<MessageRequest>> getMessages(String jwtToken
    );

    Observable<BaseResponse<UserEntity>> sendOutVerifyCode(String userId, String vipId
    );

    /**
     * Has the same signature as createAliPayPayment and payByWx. Here the amount is a
     * BigDecimal, so its scale is kept exactly as the caller built it.
     */
    Observable<BaseResponse<AliPayRequest>> payOther(String jwtToken, BigDecimal amount
            , String description, String orderNo
    );

    Observable<BaseResponse<UserEntity>> cancelAccount(String code, String newpassword
    );

    /**
     * Unlike the Alipay calls, the amount here is a String, so the caller decides its text format.
     */
    Observable<BaseResponse<UnionPayEntity>> requestUnionPay(String amount, String cardNo
            , String digest, String idNo, String merchantNo, String orderNo, String phone, String userName
    );

    Observable<BaseResponse<CardInfoRequest>> getCardInfo(String jwtToken, String bankCartNumber
    );

    Observable<BaseResponse<ProductOrdersEntity>> getProductOrders(String jwtToken, String status
    );

    Observable<BaseResponse<UserEntity>> resetPassword(String nickname, String avatarId
            , String gender, String userId
    );

    Observable<BaseResponse<QueryNewCouponsListRequest>> listCouponList(String jwtToken, int pageNo
            , int pageSize, int status, int type
    );

    Observable<BaseResponse<PayBindCardRequest>> bindPayCard(String jwtToken, String bankCartNumber
            , String bankName, String cvv, String expireDate, String identityCard, String realName
    );

    /**
     * The type is a boxed Integer, unlike the int used elsewhere, so null is a value a caller can
     * pass.
     */
    Observable<BaseResponse<List<CradPayTypeRequest>>> getCardPayTypes(String jwtToken, Integer type
    );

    Observable<BaseResponse<UserEntity>> sendVerifyCode(String mobile, int type
    );

    Observable<BaseResponse<UnionPayConfirmRequset>> checkWithdrawVerify(String orderId
    );

    Observable<BaseResponse<List<PayCodeInfoRequest>>> getPayCodeInfos(String jwtToken
    );

    Observable<BaseResponse<GetInfoRequest>> getAccountInfo(

    );

    Observable<BaseResponse<PayDocRequest>> getPayDoc(

    );

    Observable<BaseResponse<AliPayRequest>> createAliPayPayment(String jwtToken, BigDecimal amount
            , String description, String orderNo
    );

    Observable<BaseResponse<HistoryCardRequest>> getHistoryCard(

    );

    /**
     * Looks up by shopId, while getDictArray takes a plain id, and both return SingleEntity.
     */
    Observable<BaseResponse<SingleEntity>> getSingle(String shopId
    );

    Observable<BaseResponse<UserEntity>> confirmReceived(String checkToken, String userId
    );

    Observable<BaseResponse<ExistsRechargeResponse>> checkExistsRecharge(

    );

    Observable<BaseResponse<List<CradMoneyRequest>>> getCardMoneyList(String cardType, int type
    );

    Observable<BaseResponse<UserEntity>> loginWithPassword(String password, String userId
    );

    Observable<BaseResponse<BalanceRequest>> getBalance(

    );

    Observable<BaseResponse<SingleEntity>> getDictArray(String id
    );

    Observable<BaseResponse<RatioConfigEntity>> getRatioConfig(

    );

    Observable<BaseResponse<UserEntity>> checkNickName(String jwtToken
    );

    Observable<BaseResponse<AppVersionUpDateRequest>> getAppVersion(

    );

    Observable<BaseResponse<IconBean>> getCoinInfo(

    );

    /**
     * Takes the same first five arguments as signCard, then adds bankName, cvv and expiry.
     */
    Observable<BaseResponse<PostCardInfoRequest>> bindCard(String jwtToken, String realName
            , String bankCartNumber, String identityCard, String bindPhone, String bankName, String cvv, String expiry
    );

    Observable<BaseResponse<GoodsDataEntity>> getGoodsData(

    );

    Observable<BaseResponse<GetRetailMallRequest>> getRetailMall(String shopCode, String shopId, String type
    );

    Observable<BaseResponse<RedDocRequest>> getUnreadMessageCount(

    );

    Observable<BaseResponse<withdrawalListRequest>> getWithdrawalList(String jwtToken, int pageNo
            , int pageSize
    );

    Observable<BaseResponse<AliPayRequest>> payByWx(String jwtToken, BigDecimal amount
            , String description, String orderNo
    );

    /**
     * The amount is a String, and the call takes both bankCartNumber and bandCard as separate
     * arguments.
     */
    Observable<BaseResponse<WithdrawRequest>> submitWithdraw(String jwtToken, String amount
            , String bankCartNumber, String balanceType, String bandCard, String identityCard, String phone, String realName
            , String sale, String type
    );

    Observable<BaseResponse<List<BankCardListRequest>>> getBankCardList(String jwtToken, String balanceType, String type
    );

    /**
     * The payload is a boxed Integer, so unboxing it into an int throws if it is null.
     */
    Observable<BaseResponse<Integer>> getMinWithdrawAmount(

    );

    Observable<BaseResponse<UnionPayConfirmRequset>> confirmUnionPay(String jwtToken, String merchantNo, String orderNo, String paySmsCode
            , String productDesc, String productId
    );

    Observable<BaseResponse<UserEntity>> registerUser(String mobile, String password
            , String smsCode, String userName
    );

    Observable<BaseResponse<List<ScroBarrageRequest>>> getScrollBarrages(

    );

    /**
     * The cardType argument is a BigDecimal here, while the number is a String.
     */
    Observable<BaseResponse<ConfirmRechargeRequest>> confirmRecharge(String jwtToken, BigDecimal cardType
            , String number
    );

    Observable<BaseResponse<List<BrandListRequest>>> getBrandList(String jwtToken, String categoryId
    );

    Observable<BaseResponse<UserEntity>> getUserInfo(String phone
    );

    /**
     * Takes the same arguments as listCoupons but returns QueryCouponsRequest instead.
     */
    Observable<BaseResponse<QueryCouponsRequest>> listCouponsByStatus(String jwtToken, int pageNo
            , int pageSize, int status, int type
    );

    Observable<BaseResponse<UnbindEntity>> unbindCard(String userId, String vipId
    );

    Observable<BaseResponse<CheckRegisterResponse>> checkRegister(String phone
    );

    Observable<BaseResponse<UserEntity>> forgetPassword(String phone, String code
            , String deviceId
    );

    Observable<BaseResponse<QueryCouponsYzRequest>> getCouponsCount(

    );

}
