package unnamed;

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
 * Every call returns a BaseResponse wrapped in ez3, so callers read results through ez3 rather
 * than getting them directly. Calls for a signed-in user take jwtToken as their first argument,
 * and the calls with no parameters carry none.
 */
public interface PayApi {

    /**
     * Takes the same single shopId as getLocaleById and returns the same type, so only the method
     * name tells the two calls apart.
     */
    ez3<BaseResponse<LocaleRequest>> getLocale(String shopId
    );

    ez3<BaseResponse<RedDocRequest>> getRedDoc(String jwtToken, String redType
    );

    ez3<BaseResponse<List<AvatarSelectRequest>>> getAvatarList(

    );

    ez3<BaseResponse<UserEntity>> login(String username, String password
            , String deviceId, String client_id
    );

    /**
     * Has the same parameters and return type as queryNewCouponsPage. Because the compiler cannot
     * catch a mix-up between them, pick the call by name.
     */
    ez3<BaseResponse<QueryNewCouponsListRequest>> queryNewCoupons(String jwtToken, int pageNo
            , int pageSize, int status, int type
    );

    ez3<BaseResponse<PostCardInfoRequest>> postCardInfo(String jwtToken, String realName
            , String bankCartNumber, String identityCard, String bindPhone
    );

    ez3<BaseResponse<UserEntity>> updateUser(String userId, String shopId
    );

    ez3<BaseResponse<LocaleRequest>> getLocaleById(String shopId
    );

    ez3<BaseResponse<MessageRequest>> getMessages(String jwtToken
    );

    ez3<BaseResponse<UserEntity>> bindUser(String userId, String vipId
    );

    /**
     * Has the same signature as createAliPayPayment and createAliPayWithdraw. Here the amount is a
     * BigDecimal, so its scale is kept exactly as the caller built it.
     */
    ez3<BaseResponse<AliPayRequest>> createAliPayOrder(String jwtToken, BigDecimal amount
            , String description, String orderNo
    );

    ez3<BaseResponse<UserEntity>> changePassword(String code, String newpassword
    );

    /**
     * Unlike the Alipay calls, the amount here is a String, so the caller decides its text format.
     */
    ez3<BaseResponse<UnionPayEntity>> requestUnionPay(String amount, String cardNo
            , String digest, String idNo, String merchantNo, String orderNo, String phone, String userName
    );

    ez3<BaseResponse<CardInfoRequest>> getCardInfo(String jwtToken, String bankCartNumber
    );

    ez3<BaseResponse<ProductOrdersEntity>> getProductOrders(String jwtToken, String status
    );

    ez3<BaseResponse<UserEntity>> updateProfile(String nickname, String avatarId
            , String gender, String userId
    );

    ez3<BaseResponse<QueryNewCouponsListRequest>> queryNewCouponsPage(String jwtToken, int pageNo
            , int pageSize, int status, int type
    );

    ez3<BaseResponse<PayBindCardRequest>> bindPayCard(String jwtToken, String bankCartNumber
            , String bankName, String cvv, String expireDate, String identityCard, String realName
    );

    /**
     * The type is a boxed Integer, unlike the int used elsewhere, so null is a value a caller can
     * pass.
     */
    ez3<BaseResponse<List<CradPayTypeRequest>>> getCardPayTypes(String jwtToken, Integer type
    );

    ez3<BaseResponse<UserEntity>> setUserLevel(String jwtToken, int level
    );

    ez3<BaseResponse<UnionPayConfirmRequset>> getUnionPayConfirm(String orderId
    );

    ez3<BaseResponse<List<PayCodeInfoRequest>>> getPayCodeInfos(String jwtToken
    );

    ez3<BaseResponse<GetInfoRequest>> getInfo(

    );

    ez3<BaseResponse<PayDocRequest>> getPayDoc(

    );

    ez3<BaseResponse<AliPayRequest>> createAliPayPayment(String jwtToken, BigDecimal amount
            , String description, String orderNo
    );

    ez3<BaseResponse<HistoryCardRequest>> getHistoryCard(

    );

    /**
     * Looks up by shopId, while getSingleById takes a plain id, and both return SingleEntity.
     */
    ez3<BaseResponse<SingleEntity>> getSingle(String shopId
    );

    ez3<BaseResponse<UserEntity>> checkUser(String checkToken, String userId
    );

    ez3<BaseResponse<ExistsRechargeResponse>> checkExistsRecharge(

    );

    ez3<BaseResponse<List<CradMoneyRequest>>> getCardMoneyList(String cardType, int type
    );

    ez3<BaseResponse<UserEntity>> verifyUser(String password, String userId
    );

    ez3<BaseResponse<BalanceRequest>> getBalance(

    );

    ez3<BaseResponse<SingleEntity>> getSingleById(String id
    );

    ez3<BaseResponse<RatioConfigEntity>> getRatioConfig(

    );

    ez3<BaseResponse<UserEntity>> getUserByToken(String jwtToken
    );

    ez3<BaseResponse<AppVersionUpDateRequest>> getAppVersion(

    );

    ez3<BaseResponse<IconBean>> getIcon(

    );

    /**
     * Takes the same first five arguments as postCardInfo, then adds bankName, cvv and expiry.
     */
    ez3<BaseResponse<PostCardInfoRequest>> postCardInfoDetail(String jwtToken, String realName
            , String bankCartNumber, String identityCard, String bindPhone, String bankName, String cvv, String expiry
    );

    ez3<BaseResponse<GoodsDataEntity>> getGoodsData(

    );

    ez3<BaseResponse<GetRetailMallRequest>> getRetailMall(String shopCode, String shopId, String type
    );

    ez3<BaseResponse<RedDocRequest>> getRedDocList(

    );

    ez3<BaseResponse<withdrawalListRequest>> getWithdrawalList(String jwtToken, int pageNo
            , int pageSize
    );

    ez3<BaseResponse<AliPayRequest>> createAliPayWithdraw(String jwtToken, BigDecimal amount
            , String description, String orderNo
    );

    /**
     * The amount is a String, and the call takes both bankCartNumber and bandCard as separate
     * arguments.
     */
    ez3<BaseResponse<WithdrawRequest>> submitWithdraw(String jwtToken, String amount
            , String bankCartNumber, String balanceType, String bandCard, String identityCard, String phone, String realName
            , String sale, String type
    );

    ez3<BaseResponse<List<BankCardListRequest>>> getBankCardList(String jwtToken, String balanceType, String type
    );

    /**
     * The payload is a boxed Integer, so unboxing it into an int throws if it is null.
     */
    ez3<BaseResponse<Integer>> getCount(

    );

    ez3<BaseResponse<UnionPayConfirmRequset>> confirmUnionPay(String jwtToken, String merchantNo, String orderNo, String paySmsCode
            , String productDesc, String productId
    );

    ez3<BaseResponse<UserEntity>> registerUser(String mobile, String password
            , String smsCode, String userName
    );

    ez3<BaseResponse<List<ScroBarrageRequest>>> getScrollBarrages(

    );

    /**
     * The cardType argument is a BigDecimal here, while the number is a String.
     */
    ez3<BaseResponse<ConfirmRechargeRequest>> confirmRecharge(String jwtToken, BigDecimal cardType
            , String number
    );

    ez3<BaseResponse<List<BrandListRequest>>> getBrandList(String jwtToken, String categoryId
    );

    ez3<BaseResponse<UserEntity>> getUserInfo(String phone
    );

    /**
     * Takes the same arguments as queryNewCoupons but returns QueryCouponsRequest instead.
     */
    ez3<BaseResponse<QueryCouponsRequest>> queryCoupons(String jwtToken, int pageNo
            , int pageSize, int status, int type
    );

    ez3<BaseResponse<UnbindEntity>> unbindUser(String userId, String vipId
    );

    ez3<BaseResponse<CheckRegisterResponse>> checkRegister(String phone
    );

    ez3<BaseResponse<UserEntity>> loginWithCode(String phone, String code
            , String deviceId
    );

    ez3<BaseResponse<QueryCouponsYzRequest>> queryCouponsYz(

    );

}
