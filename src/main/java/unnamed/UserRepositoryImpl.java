/*
 * Implements PayApi by turning each call into one ApiService request for accounts, cards,
 * payments, withdrawals, coupons, messages and configuration. Most methods wrap their arguments in
 * an entity, serialize it with a new Gson into a JSON string, and pass a token, a signature from
 * RequestBodyUtils.sign and that string to the matching api method. The signed text is the token
 * followed by the JSON, the token alone when there is no body, or the JSON alone for calls that
 * send no token. Every returned Observable is composed with RxSchedulers.schedulersTransformer and
 * then exceptionTransformer. getInstance keeps one shared instance and destroyInstance clears it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.gartetro.base.entity.CheckRegisterResponse;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.entity.HistoryCardRequest;
import com.gartetro.base.entity.RatioConfigEntity;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.buy.entity.IconBean;
import com.gartetro.user.entity.AliPayEntity;
import com.gartetro.user.entity.AliPayRequest;
import com.gartetro.user.entity.AppVersionUpDateRequest;
import com.gartetro.user.entity.AvatarSelectRequest;
import com.gartetro.user.entity.BalanceRequest;
import com.gartetro.user.entity.BankCardListRequest;
import com.gartetro.user.entity.BrandListRequest;
import com.gartetro.user.entity.CancelAccountEntity;
import com.gartetro.user.entity.CardInfoRequest;
import com.gartetro.user.entity.CardSignEntity;
import com.gartetro.user.entity.CheckNickNameEntity;
import com.gartetro.user.entity.ConfirmRechargeEntity;
import com.gartetro.user.entity.ConfirmRechargeRequest;
import com.gartetro.user.entity.CradMoneyRequest;
import com.gartetro.user.entity.CradPayTypeRequest;
import com.gartetro.user.entity.FailCouponsEntity;
import com.gartetro.user.entity.GetCardInfoEntity;
import com.gartetro.user.entity.GetInfoRequest;
import com.gartetro.user.entity.GetRetailMallRequest;
import com.gartetro.user.entity.GetRetailTypesEntity;
import com.gartetro.user.entity.LocaleEntity;
import com.gartetro.user.entity.LocaleRequest;
import com.gartetro.user.entity.LoginRequest;
import com.gartetro.user.entity.MessageRequest;
import com.gartetro.user.entity.PayBindCardEntity;
import com.gartetro.user.entity.PayBindCardRequest;
import com.gartetro.user.entity.PayCodeInfoEntity;
import com.gartetro.user.entity.PayCodeInfoRequest;
import com.gartetro.user.entity.PayDocRequest;
import com.gartetro.user.entity.PostCardInfoRequest;
import com.gartetro.user.entity.ProductOrdersEntity;
import com.gartetro.user.entity.ProductRequest;
import com.gartetro.user.entity.QueryCouponsEntity;
import com.gartetro.user.entity.QueryCouponsRequest;
import com.gartetro.user.entity.QueryCouponsYzRequest;
import com.gartetro.user.entity.QueryNewCouponsListRequest;
import com.gartetro.user.entity.ReadMessageEntity;
import com.gartetro.user.entity.RedDocRequest;
import com.gartetro.user.entity.RegisterRequest;
import com.gartetro.user.entity.ScroBarrageRequest;
import com.gartetro.user.entity.SendVerifyCodeRequest;
import com.gartetro.user.entity.SingleEntity;
import com.gartetro.user.entity.SingleRequest;
import com.gartetro.user.entity.UnbindEntity;
import com.gartetro.user.entity.UnionPayConfirmEntity;
import com.gartetro.user.entity.UnionPayConfirmRequset;
import com.gartetro.user.entity.UnionPayEntity;
import com.gartetro.user.entity.UniversalCodeRequest;
import com.gartetro.user.entity.UniversalPayCodeRequest;
import com.gartetro.user.entity.WechatPayEntity;
import com.gartetro.user.entity.WithdrawEntity;
import com.gartetro.user.entity.WithdrawRequest;
import com.gartetro.user.entity.confirmReceivedYzEntity;
import com.gartetro.user.entity.outSendVerifyCodeEntity;
import com.gartetro.user.entity.withdrawalListEntity;
import com.gartetro.user.entity.withdrawalListRequest;

import java.math.BigDecimal;
import java.util.List;

public class UserRepositoryImpl implements PayApi {

    /**
     * The ApiService every request method calls; the constructor assigns it.
     */
    public ApiService api;
    /**
     * volatile makes sure a thread that reads a non-null instance sees it fully constructed, which
     * the unlocked first check in getInstance depends on.
     */
    public volatile static UserRepositoryImpl instance;

    public UserRepositoryImpl(ApiService api) {
        this.api = api;
    }

    /**
     * 单例模式
     */
    public static UserRepositoryImpl getInstance(ApiService api) {
        // Double-checked locking: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads that both saw null from building two instances. After the
        // first creation, the api argument is ignored until destroyInstance resets the field.
        if (instance == null) {
            synchronized (UserRepositoryImpl.class) {
                if (instance == null) {
                    instance = new UserRepositoryImpl(api);
                }
            }
        }
        return instance;
    }

    //获取验证码
   @Override
   public Observable<BaseResponse<UserEntity>> sendVerifyCode(String mobile, int type) {
        // No token is sent. The signature covers the JSON only, and the same req string is used
        // for both the signature and the body, so the two always match.
        SendVerifyCodeRequest reqs = new SendVerifyCodeRequest(mobile, type);
        String req = new Gson().toJson(reqs);
        // schedulersTransformer is applied first and exceptionTransformer wraps its result; every
        // method in this class composes them in this order.
        return api.sendVerifyCode(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    //注册用户
    @Override
    public Observable<BaseResponse<UserEntity>> registerUser(String mobile, String password, String verifyCode, String clientId) {
        // CommonUtils.getDeviceId() fills two consecutive constructor slots, followed by the
        // device model and AppUtils.getAppVersionName(); the slot order must match the
        // RegisterRequest constructor.
        RegisterRequest reqs = new RegisterRequest(mobile, password, verifyCode, CommonUtils.getDeviceId(),CommonUtils.getDeviceId(),CommonUtils.getDeviceModel(), AppUtils.getAppVersionName());
        String req = new Gson().toJson(reqs);
        return api.register(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //用户登录
    @Override
    public Observable<BaseResponse<UserEntity>> loginWithPassword(String mobile, String password) {
        // Same device fields as registerUser: the device id twice, then the model and the app
        // version name, after mobile and password.
        LoginRequest reqs = new LoginRequest(mobile, password, CommonUtils.getDeviceId(), CommonUtils.getDeviceId(),CommonUtils.getDeviceModel(), AppUtils.getAppVersionName());
        String req = new Gson().toJson(reqs);
        return api.login(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<UserEntity>> forgetPassword(String mobile, String password,String verifyCode) {
        // Uses the three-argument RegisterRequest with no device data and no token, so only the
        // JSON is signed.
        RegisterRequest request = new RegisterRequest(mobile, password, verifyCode);
        String req = new Gson().toJson(request);
        return api.forgetPassword(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    /**
     * 检测用户是否已经注册
     */
    @Override
    public Observable<BaseResponse<CheckRegisterResponse>> checkRegister(String phone) {
        // checkRegister uses the one-argument RegisterRequest with the phone only, and like the
        // other calls without a token it signs just the JSON.
        RegisterRequest request = new RegisterRequest(phone);
        String req = new Gson().toJson(request);
        return api.checkRegister(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<UserEntity>> checkNickName(String nickName) {
        // The one-argument CheckNickNameEntity carries only the nickname; modifyUserInfo uses the
        // two-argument form to add the head image id.
        CheckNickNameEntity request = new CheckNickNameEntity(nickName);
        String req = new Gson().toJson(request);
        // The stored access token is read twice, once as the first argument and once as the
        // signature prefix. With token T and body J, the signed text is T immediately followed by
        // J, with no separator.
        return api.checkNickName(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> getUserInfo(String jwtToken) {
        // There is no body, so only jwtToken is signed; the result comes from the getRealNameInfo
        // endpoint.
        return api.getRealNameInfo(jwtToken, RequestBodyUtils.sign(jwtToken))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> sendOutVerifyCode(String jwtToken, String type) {
        // Only the type goes into the body. jwtToken travels as the first argument and as the signature
        // prefix.
        outSendVerifyCodeEntity reqs = new outSendVerifyCodeEntity(type);
        String req = new Gson().toJson(reqs);
        return api.sendOutVerifyCode(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> confirmReceived(String jwtToken, String deliveryOrderNum) {
        // Same shape as sendOutVerifyCode, but it builds a confirmReceivedYzEntity and calls
        // confirmReceived.
        confirmReceivedYzEntity reqs = new confirmReceivedYzEntity(deliveryOrderNum);
        String req = new Gson().toJson(reqs);
        return api.confirmReceived(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //解绑用户
    @Override
    public Observable<BaseResponse<UnbindEntity>> unbindCard(String jwtToken, String bankAccount) {
        // bankAccount is wrapped in a LocaleEntity. jwtToken is not part of the body.
        LocaleEntity reqs = new LocaleEntity(bankAccount);
        String req = new Gson().toJson(reqs);
        return api.unbindCard(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<LocaleRequest>> setDefaultBankCard(String bankAccount) {
        // Builds the same LocaleEntity as unbindCard, but reads the token from
        // UserUtils.getAccessToken() instead of taking it as a parameter.
        LocaleEntity reqs = new LocaleEntity(bankAccount);
        String req = new Gson().toJson(reqs);
        return api.setDefaultBankCard(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //绑定充值卡
    @Override
    public Observable<BaseResponse<PayBindCardRequest>> bindPayCard(String jwtToken, String payCode, String name, String certNo, String bankAccount, String phone, String bankCode) {
        // Six Strings go into PayBindCardEntity by position: payCode, name, certNo, bankAccount,
        // phone, bankCode. Swapping two of them still compiles but fills the wrong fields.
        PayBindCardEntity reqs = new PayBindCardEntity(payCode, name, certNo, bankAccount, phone, bankCode);
        String req = new Gson().toJson(reqs);
        // Sent to the bindChargeCard endpoint; the response is typed as PayBindCardRequest.
        return api.bindChargeCard(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> modifyUserInfo(String nickName, String headImageId) {
        // The two-argument CheckNickNameEntity holds the nickname and head image id. The
        // four-argument overload further down sends a RegisterRequest to the same
        // api.modifyUserInfo.
        CheckNickNameEntity request = new CheckNickNameEntity(nickName, headImageId);
        String req = new Gson().toJson(request);
        return api.modifyUserInfo(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> resetPassword(String jwtToken, String mobile, String password, String verifyCode) {
        // The body takes mobile, password and verifyCode in that order. jwtToken appears only as the first
        // argument and the signature prefix.
        RegisterRequest request = new RegisterRequest(mobile, password, verifyCode);
        String req = new Gson().toJson(request);
        return api.resetPassword(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<UserEntity>> cancelAccount(String jwtToken, String verifyCode) {
        // verifyCode is the only value in the body.
        CancelAccountEntity reqs = new CancelAccountEntity(verifyCode);
        String req = new Gson().toJson(reqs);
        new StringBuilder().append("cancelAccount: ").append(req);
        return api.cancelAccount(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<LocaleRequest>> getCardBelong(String bankAccount) {
        // Same body shape and stored-token signing as setDefaultBankCard, sent to getCardBelong.
        LocaleEntity reqs = new LocaleEntity(bankAccount);
        String req = new Gson().toJson(reqs);
        return api.getCardBelong(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }




    @Override
    public Observable<BaseResponse<HistoryCardRequest>> getHistoryCard() {
        // Token-only request to the getCardHistory endpoint, with the signature over the stored
        // access token alone.
        return api.getCardHistory(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<PostCardInfoRequest>> signCard(String jwtToken, String phone, String orderNum, String verifyCode, String payCode) {
        // CardSignEntity takes phone, orderNum, verifyCode and payCode in that order, which
        // differs from the parameter order of signCard.
        CardSignEntity reqs = new CardSignEntity(phone, orderNum, verifyCode, payCode);
        String req = new Gson().toJson(reqs);
        return api.signCard(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }



    @Override
    public Observable<BaseResponse<SingleEntity>> getSingle(String key) {
        // getSingle and getDictArray build the same SingleRequest from key and both expect
        // SingleEntity; they differ only in calling getDictSingle or getDictArray.
        SingleRequest reqs = new SingleRequest(key);
        String req = new Gson().toJson(reqs);
        return api.getDictSingle(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<SingleEntity>> getDictArray(String key) {
        // Same body and signing as getSingle; only the endpoint differs.
        SingleRequest reqs = new SingleRequest(key);
        String req = new Gson().toJson(reqs);
        return api.getDictArray(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UnionPayConfirmRequset>> confirmUnionPay(String jwtToken, String orderNum, String verifyCode, String oaid, String appChannel, String payCode) {
        // UnionPayConfirmEntity takes orderNum, verifyCode, oaid, appChannel and payCode by
        // position; the result is typed UnionPayConfirmRequset, spelled as the type name has it.
        UnionPayConfirmEntity reqs = new UnionPayConfirmEntity(orderNum, verifyCode, oaid, appChannel, payCode);
        String req = new Gson().toJson(reqs);
        return api.confirmUnionPay(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //提现接口
    @Override
    public Observable<BaseResponse<WithdrawRequest>> submitWithdraw(String jwtToken, String amount, String bankAccount, String name, String phone, String certNo, String bank, String bankCode, String verifyCode, String timestamp) {
        // Nine Strings go into the body by position.
        WithdrawEntity reqs = new WithdrawEntity(amount, bankAccount, name, phone, certNo, bank, bankCode, verifyCode, timestamp);
        String req = new Gson().toJson(reqs);
        new StringBuilder().append("withdraw: ").append(req);
        // The body is signed after jwtToken, as in the other calls that take a token parameter.
        return api.withdraw(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<IconBean>> getCoinInfo() {
        // Token-only request: the stored access token is both the first argument and the only
        // signed text.
        return api.getCoinInfo(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<withdrawalListRequest>> getWithdrawalList(String jwtToken, int payType, int pageNum) {
        // payType and pageNum are ints, so Gson writes them as JSON numbers in the body;
        // listWithdrawals pages by pageNum.
        withdrawalListEntity reqs = new withdrawalListEntity(payType, pageNum);
        String req = new Gson().toJson(reqs);
        return api.listWithdrawals(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }



    @Override
    public Observable<BaseResponse<UserEntity>> modifyUserInfo(String jwtToken, String mobile, String password, String verifyCode) {
        // Same RegisterRequest shape as resetPassword, but sent to modifyUserInfo with jwtToken as
        // both the first argument and the signature prefix.
        RegisterRequest reqs = new RegisterRequest(mobile, password, verifyCode);
        String req = new Gson().toJson(reqs);
        return api.modifyUserInfo(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }




    @Override
    public Observable<BaseResponse<List<AvatarSelectRequest>>> getAvatarList() {
        // Token-only call to listHeadPortraits; the response body is a List of
        // AvatarSelectRequest.
        return api.listHeadPortraits(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<MessageRequest>> getMessages(String jwtToken) {
        // Signs jwtToken alone because listMessages takes no body.
        return api.listMessages(jwtToken, RequestBodyUtils.sign(jwtToken))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<ScroBarrageRequest>>> getScrollBarrages() {
        // Token-only call to listScrollingMessages, returning a List of ScroBarrageRequest.
        return api.listScrollingMessages(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<Integer>> getMinWithdrawAmount() {
        // The response payload is an Integer; like the other calls without a body, it is signed
        // over the stored access token alone.
        return api.getMinWithdrawAmount(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<CardInfoRequest>> getCardInfo(String jwtToken, String payCode) {
        GetCardInfoEntity reqs = new GetCardInfoEntity(payCode);
        String req = new Gson().toJson(reqs);
        // Here jwtToken is both the first argument and the signature prefix, and payCode is the body.
        return api.getCardInfo(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //查询钱包余额
    @Override
    public Observable<BaseResponse<BalanceRequest>> getBalance() {
        // Token-only balance query, signed over the stored access token.
        return api.getBalance(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<PayDocRequest>> getPayDoc() {
        // getPayDoc maps to the getRechargeDoc endpoint, with only the stored token signed.
        return api.getRechargeDoc(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<GoodsDataEntity>> getGoodsData() {
        // Maps to listProductTypes; the same two composes are chained on one line.
        return api.listProductTypes(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken())).compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<GetRetailMallRequest>> getRetailMall(String jwtToken, String productId, String productType) {
        // GetRetailTypesEntity holds productId and productType in that order, and
        // listRetailProducts receives it under jwtToken.
        GetRetailTypesEntity reqs = new GetRetailTypesEntity(productId, productType);
        String req = new Gson().toJson(reqs);
        return api.listRetailProducts(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RedDocRequest>> getUnreadMessageCount() {
        // No body, so the signature covers the stored access token alone; the response type
        // RedDocRequest is shared with markMessageRead.
        return api.getUnreadMessageCount(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RedDocRequest>> markMessageRead(String jwtToken, String messageId) {
        // This overload sends messageId in the body to markMessageRead. The overload without
        // arguments reads the unread count instead.
        ReadMessageEntity reqs = new ReadMessageEntity(messageId);
        String req = new Gson().toJson(reqs);
        return api.markMessageRead(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<ConfirmRechargeRequest>> confirmRecharge(String jwtToken, BigDecimal amount, String channelCode) {
        // amount stays a BigDecimal when passed into ConfirmRechargeEntity, together with
        // channelCode, and the JSON is signed after jwtToken.
        ConfirmRechargeEntity reqs = new ConfirmRechargeEntity(amount, channelCode);
        String req = new Gson().toJson(reqs);
        return api.confirmRecharge(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<CradMoneyRequest>>> getCardMoneyList(String jwtToken, int routerId) {
        // routerId is passed as its own argument rather than in a body, so the signature covers jwtToken
        // alone.
        return api.listRechargeAmounts(jwtToken, RequestBodyUtils.sign(jwtToken), routerId)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<CradPayTypeRequest>>> getCardPayTypes(String jwtToken, Integer bankCardId) {
        // bankCardId may be null. Gson leaves null fields out by default, so a null bankCardId produces a body
        // without that field.
        UniversalPayCodeRequest reqs = new UniversalPayCodeRequest(bankCardId);
        String req = new Gson().toJson(reqs);
        return api.listRechargeTypes(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<BrandListRequest>>> getBrandList(String jwtToken, String payCode) {
        // Same PayCodeInfoEntity body as getPayCodeInfos, sent to listCardBrands and signed with
        // the stored access token.
        PayCodeInfoEntity reqs = new PayCodeInfoEntity(payCode);
        String req = new Gson().toJson(reqs);
        return api.listCardBrands(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<QueryCouponsRequest>> listCouponsByStatus(String jwtToken, int queryType, int usableType, int pageSize, int pageNum) {
        // QueryCouponsEntity takes queryType, usableType, pageSize and pageNum by position; all
        // four are ints, so a swap compiles silently.
        QueryCouponsEntity reqs = new QueryCouponsEntity(queryType, usableType, pageSize, pageNum);
        String req = new Gson().toJson(reqs);
        return api.listCouponsByStatus(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<QueryNewCouponsListRequest>> listCouponList(String jwtToken, int queryType, int invalidType, int pageSize, int pageNum) {
        // FailCouponsEntity has the same four-int layout, with invalidType in the second slot
        // where the other coupon queries put usableType.
        FailCouponsEntity reqs = new FailCouponsEntity(queryType, invalidType, pageSize, pageNum);
        String req = new Gson().toJson(reqs);
        return api.listCouponList(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<QueryNewCouponsListRequest>> listCoupons(String jwtToken, int queryType, int usableType, int pageSize, int pageNum) {
        // This builds the same QueryCouponsEntity as listCouponsByStatus, but from queryType, usableType, pageSize and
        // pageNum, each in the slot of the same position.
        QueryCouponsEntity reqs = new QueryCouponsEntity(queryType, usableType, pageSize, pageNum);
        String req = new Gson().toJson(reqs);
        return api.listCoupons(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<QueryCouponsYzRequest>> getCouponsCount() {
        // Token-only call that returns QueryCouponsYzRequest from getCouponsCount.
        return api.getCouponsCount(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<UnionPayEntity>> requestUnionPay(String jwtToken, String amount, String bankAccount, String payCode, String bankCode, String certNo, String name, String phone) {
        // UnionPayEntity takes seven Strings in the order amount, bankAccount, payCode, bankCode,
        // certNo, name, phone, and the same type is the response payload.
        UnionPayEntity reqs = new UnionPayEntity(amount, bankAccount, payCode, bankCode, certNo, name, phone);
        String req = new Gson().toJson(reqs);
        return api.unionPay(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());

    }

    @Override
    public Observable<BaseResponse<UnionPayConfirmRequset>> checkWithdrawVerify(String jwtToken) {
        // No body; only jwtToken is signed.
        return api.checkWithdrawVerify(jwtToken, RequestBodyUtils.sign(jwtToken))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<List<PayCodeInfoRequest>>> getPayCodeInfos(String payCode) {
        // Unlike most calls, payCode goes into the body here, while the stored access token is the
        // first argument and the signature prefix.
        PayCodeInfoEntity reqs = new PayCodeInfoEntity(payCode);
        String req = new Gson().toJson(reqs);
        return api.getPayCodeInfo(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<GetInfoRequest>> getAccountInfo() {
        // Token-only request; the account info comes back as GetInfoRequest.
        return api.getAccountInfo(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //微信支付
    @Override
    public Observable<BaseResponse<AliPayRequest>> payByWx(String jwtToken, BigDecimal amount, String payCode, String oaid) {
        // WechatPayEntity takes amount, payCode and oaid; the response is typed AliPayRequest, the
        // same as the two methods built on AliPayEntity.
        WechatPayEntity reqs = new WechatPayEntity(amount, payCode, oaid);
        String req = new Gson().toJson(reqs);
        return api.payByWx(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //支付宝支付
    @Override
    public Observable<BaseResponse<AliPayRequest>> createAliPayPayment(String jwtToken, BigDecimal amount, String oaid, String appChannel) {
        // payOther builds the same AliPayEntity from the same arguments; the two methods
        // differ only in the endpoint.
        AliPayEntity reqs = new AliPayEntity(amount, oaid, appChannel);
        String req = new Gson().toJson(reqs);
        return api.payByAli(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<AliPayRequest>> payOther(String jwtToken, BigDecimal amount, String oaid, String appChannel) {
        AliPayEntity reqs = new AliPayEntity(amount, oaid, appChannel);
        String req = new Gson().toJson(reqs);
        return api.payOther(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<BankCardListRequest>>> getBankCardList(String jwtToken, String type, String payCode) {
        // UniversalCodeRequest holds type and payCode, and listBankCards returns the cards as a
        // List of BankCardListRequest.
        UniversalCodeRequest reqs = new UniversalCodeRequest(type, payCode);
        String req = new Gson().toJson(reqs);
        return api.listBankCards(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<ProductOrdersEntity>> getProductOrders(String jwtToken, String status) {
        // status is the only body value, sent to queryProductOrders under jwtToken.
        ProductRequest reqs = new ProductRequest(status);
        String req = new Gson().toJson(reqs);
        return api.queryProductOrders(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<AppVersionUpDateRequest>> getAppVersion() {
        // checkAppVersion takes only a signature argument, with no token and no body.
        return api.checkAppVersion(RequestBodyUtils.sign(""))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RatioConfigEntity>> getRatioConfig() {
        // Token-only request for RatioConfigEntity, signed over the stored access token.
        return api.getRatioConfig(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<PostCardInfoRequest>> bindCard(String jwtToken, String name, String certNo, String bankAccount, String phone, String payCode, String bankCode, String withdrawDirection) {
        // PostCardInfoRequest is both the body and the response type. Its seven Strings go in by
        // position, ending with withdrawDirection.
        PostCardInfoRequest bankCardEntity = new PostCardInfoRequest(name, certNo, bankAccount, phone, payCode, bankCode, withdrawDirection);
        String req = new Gson().toJson(bankCardEntity);
        new StringBuilder().append("postCardInfo: ").append(req);
        return api.bindCard(jwtToken, RequestBodyUtils.sign(jwtToken + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<ExistsRechargeResponse>> checkExistsRecharge() {
        // Token-only check that returns ExistsRechargeResponse.
        return api.checkExistsRecharge(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    public static void destroyInstance() {
        // The field is cleared without the lock; the next getInstance call builds a new repository
        // with whatever api it is given.
        instance = null;
    }
}
