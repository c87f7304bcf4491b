/*
 * Gives callers one object for the user and payment calls. Each network method forwards its
 * arguments unchanged to the PayApi in api and returns that Observable as is, while getCurrentUser
 * and saveUser go to the UserSession in session. No call here subscribes, picks a scheduler,
 * validates input or fills in a token, so threading, error handling and which jwtToken to send are
 * left to the caller. A single shared instance sits in a volatile static field and is built lazily
 * by getInstance; a few extra methods give other names to existing calls.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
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
 * Implements PayApi while also holding one, so code typed against PayApi can take the facade in
 * place of the raw api.
 */
public class UserApiFacade extends BaseService implements PayApi, UserSession, UserDataSource {
    /**
     * Target of every network call; fixed at construction.
     */
    public final PayApi api;
    /**
     * Used only by getCurrentUser and saveUser.
     */
    public final UserSession session;

    /**
     * volatile so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fully constructed object.
     */
    public static volatile  UserApiFacade instance = null;

    /**
     * Public, so tests can build a facade with their own api and session apart from the shared
     * instance.
     */
    public UserApiFacade(@NonNull final PayApi api, @NonNull final  UserSession session) {
        super();
        this.api = api;
        this.session = session;
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * locked check stops two threads that both saw null from each building one. After the first
     * call the arguments are ignored, so a later call with a different api still returns the first
     * facade.
     */
    public static UserApiFacade getInstance(final PayApi api, final  UserSession session) {
        if (instance == null) {
            synchronized (UserApiFacade.class) {
                if (instance == null) {
                    instance = new UserApiFacade(api, session);
                }
            }
        }
        return instance;
    }

    /**
     * The app's facade: the repository over the Retrofit user service, with the user kept where
     * UserUtils reads it.
     */
    public static UserApiFacade getInstance() {
        // Checked without the lock, so two threads can each build a repository and a
        // LocalUserSession here; the locked check in getInstance(api, session) keeps the first
        // pair and the other is dropped.
        if (instance == null) {
            return getInstance(UserRepositoryImpl.getInstance(ServiceLocator.getInstance().create(ApiService.class)),
                    new LocalUserSession());
        }
        return instance;
    }

    /**
     * Only clears the field: facades already handed out keep working, and the next getInstance
     * call builds a new one.
     */
    @VisibleForTesting
    public static void resetInstance() {
        instance = null;
    }

    @Override
    public Observable<BaseResponse<LocaleRequest>> getCardBelong(String bankAccount) {
        return api.getCardBelong(bankAccount);
    }

    @Override
    public Observable<BaseResponse<RedDocRequest>> markMessageRead(String jwtToken, String messageId) {
        return api.markMessageRead(jwtToken, messageId);
    }

    @Override
    public Observable<BaseResponse<List<AvatarSelectRequest>>> getAvatarList() {
        return api.getAvatarList();
    }

    /**
     * Overloaded with modifyUserInfo(nickName, headImageId); this four-argument form carries a
     * token and a verify code, the two-argument form sends neither.
     */
    @Override
    public Observable<BaseResponse<UserEntity>> modifyUserInfo(String jwtToken, String mobile, String password, String verifyCode) {
        return api.modifyUserInfo(jwtToken, mobile, password, verifyCode);
    }

    /**
     * queryType, usableType, pageSize and pageNum are forwarded without validation, so zero or negative values
     * reach the api as given.
     */
    @Override
    public Observable<BaseResponse<QueryNewCouponsListRequest>> listCoupons(String jwtToken, int queryType, int usableType, int pageSize, int pageNum) {
        return api.listCoupons(jwtToken, queryType, usableType, pageSize, pageNum);
    }

    @Override
    public Observable<BaseResponse<PostCardInfoRequest>> signCard(String jwtToken, String phone, String orderNum, String verifyCode, String payCode) {
        return this.api.signCard(jwtToken, phone, orderNum, verifyCode, payCode);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> modifyUserInfo(String nickName, String headImageId) {
        return api.modifyUserInfo(nickName, headImageId);
    }

    @Override
    public Observable<BaseResponse<LocaleRequest>> setDefaultBankCard(String bankAccount) {
        return api.setDefaultBankCard(bankAccount);
    }

    @Override
    public Observable<BaseResponse<MessageRequest>> getMessages(String jwtToken) {
        return api.getMessages(jwtToken);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> sendOutVerifyCode(String jwtToken, String type) {
        return api.sendOutVerifyCode(jwtToken, type);
    }

    /**
     * amount is a BigDecimal here, as in createAliPayPayment, payByWx and confirmRecharge, while
     * requestUnionPay and submitWithdraw take it as a String; nothing converts between them, so
     * each caller formats the amount for its own method.
     */
    @Override
    public Observable<BaseResponse<AliPayRequest>> payOther(String jwtToken, BigDecimal amount, String oaid, String appChannel) {
        return api.payOther(jwtToken, amount, oaid, appChannel);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> cancelAccount(String jwtToken, String verifyCode) {
        return api.cancelAccount(jwtToken, verifyCode);
    }

    /**
     * All eight parameters are Strings passed in the same order, so two swapped arguments still
     * compile; the order here must match PayApi.requestUnionPay.
     */
    @Override
    public Observable<BaseResponse<UnionPayEntity>> requestUnionPay(String jwtToken, String amount, String bankAccount, String payCode, String bankCode, String certNo, String name, String phone) {
        return api.requestUnionPay(jwtToken, amount, bankAccount, payCode, bankCode, certNo, name, phone);
    }

    @Override
    public Observable<BaseResponse<CardInfoRequest>> getCardInfo(String jwtToken, String payCode) {
        return api.getCardInfo(jwtToken, payCode);
    }

    @Override
    public Observable<BaseResponse<ProductOrdersEntity>> getProductOrders(String jwtToken, String status) {
        return api.getProductOrders(jwtToken, status);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> resetPassword(String jwtToken, String mobile, String password, String verifyCode) {
        return api.resetPassword(jwtToken, mobile, password, verifyCode);
    }

    /**
     * Same int layout as listCoupons, but the second int is invalidType and the call goes to a
     * different api method with its own result.
     */
    @Override
    public Observable<BaseResponse<QueryNewCouponsListRequest>> listCouponList(String jwtToken, int queryType, int invalidType, int pageSize, int pageNum) {
        return api.listCouponList(jwtToken, queryType, invalidType, pageSize, pageNum);
    }

    /**
     * bindPayCard and bindCard take the same card fields in different orders, so arguments must be
     * matched by name, not by position.
     */
    @Override
    public Observable<BaseResponse<PayBindCardRequest>> bindPayCard(String jwtToken, String payCode, String name, String certNo, String bankAccount, String phone, String bankCode) {
        return api.bindPayCard(jwtToken, payCode, name, certNo, bankAccount, phone, bankCode);
    }

    /**
     * bankCardId is an Integer, not an int, so null is passed through to the api rather than unboxed here.
     */
    @Override
    public Observable<BaseResponse<List<CradPayTypeRequest>>> getCardPayTypes(String jwtToken, Integer bankCardId) {
        return api.getCardPayTypes(jwtToken, bankCardId);
    }

    /**
     * One of the two methods that go to the session rather than the network; it returns a
     * UserEntity directly, not an Observable.
     */
    @Override
    public UserEntity getCurrentUser() {
        return session.getCurrentUser();
    }

    /**
     * type is a plain int and cannot be null; sendSmsCode reaches this same method.
     */
    @Override
    public Observable<BaseResponse<UserEntity>> sendVerifyCode(String mobile, int type) {
        return api.sendVerifyCode(mobile, type);
    }

    @Override
    public Observable<BaseResponse<UnionPayConfirmRequset>> checkWithdrawVerify(String jwtToken) {
        return api.checkWithdrawVerify(jwtToken);
    }

    @Override
    public Observable<BaseResponse<List<PayCodeInfoRequest>>> getPayCodeInfos(String payCode) {
        return api.getPayCodeInfos(payCode);
    }

    @Override
    public Observable<BaseResponse<GetInfoRequest>> getAccountInfo() {
        return api.getAccountInfo();
    }

    @Override
    public Observable<BaseResponse<PayDocRequest>> getPayDoc() {
        return api.getPayDoc();
    }

    @Override
    public Observable<BaseResponse<AliPayRequest>> createAliPayPayment(String jwtToken, BigDecimal amount, String oaid, String appChannel) {
        return api.createAliPayPayment(jwtToken, amount, oaid, appChannel);
    }

    @Override
    public Observable<BaseResponse<HistoryCardRequest>> getHistoryCard() {
        return api.getHistoryCard();
    }

    /**
     * getPayCode forwards here, passing its type as the key.
     */
    @Override
    public Observable<BaseResponse<SingleEntity>> getSingle(String key) {
        return api.getSingle(key);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> confirmReceived(String jwtToken, String deliveryOrderNum) {
        return api.confirmReceived(jwtToken, deliveryOrderNum);
    }

    @Override
    public Observable<BaseResponse<ExistsRechargeResponse>> checkExistsRecharge() {
        return api.checkExistsRecharge();
    }

    @Override
    public Observable<BaseResponse<List<CradMoneyRequest>>> getCardMoneyList(String jwtToken, int routerId) {
        return api.getCardMoneyList(jwtToken, routerId);
    }

    /**
     * Takes no jwtToken; login reaches this method.
     */
    @Override
    public Observable<BaseResponse<UserEntity>> loginWithPassword(String mobile, String password) {
        return api.loginWithPassword(mobile, password);
    }

    /**
     * Hands the entity to session; the facade keeps no user field of its own, so getCurrentUser
     * returns whatever the session holds.
     */
    @Override
    public void saveUser(UserEntity userEntity) {
        session.saveUser(userEntity);
    }

    @Override
    public Observable<BaseResponse<BalanceRequest>> getBalance() {
        return api.getBalance();
    }

    @Override
    public Observable<BaseResponse<SingleEntity>> getDictArray(String key) {
        return api.getDictArray(key);
    }

    @Override
    public Observable<BaseResponse<RatioConfigEntity>> getRatioConfig() {
        return api.getRatioConfig();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> checkNickName(String nickName) {
        return api.checkNickName(nickName);
    }

    @Override
    public Observable<BaseResponse<AppVersionUpDateRequest>> getAppVersion() {
        return api.getAppVersion();
    }

    @Override
    public Observable<BaseResponse<IconBean>> getCoinInfo() {
        return api.getCoinInfo();
    }

    @Override
    public Observable<BaseResponse<PostCardInfoRequest>> bindCard(String jwtToken, String name, String certNo, String bankAccount, String phone, String payCode, String bankCode, String withdrawDirection) {
        return api.bindCard(jwtToken, name, certNo, bankAccount, phone, payCode, bankCode, withdrawDirection);
    }

    @Override
    public Observable<BaseResponse<GoodsDataEntity>> getGoodsData() {
        return api.getGoodsData();
    }

    @Override
    public Observable<BaseResponse<GetRetailMallRequest>> getRetailMall(String jwtToken, String productId, String productType) {
        return api.getRetailMall(jwtToken, productId, productType);
    }

    @Override
    public Observable<BaseResponse<RedDocRequest>> getUnreadMessageCount() {
        return api.getUnreadMessageCount();
    }

    /**
     * Unlike the coupon lists, takes no pageSize, only payType and pageNum.
     */
    @Override
    public Observable<BaseResponse<withdrawalListRequest>> getWithdrawalList(String jwtToken, int payType, int pageNum) {
        return api.getWithdrawalList(jwtToken, payType, pageNum);
    }

    @Override
    public Observable<BaseResponse<AliPayRequest>> payByWx(String jwtToken, BigDecimal amount, String payCode, String oaid) {
        return api.payByWx(jwtToken, amount, payCode, oaid);
    }

    /**
     * Ten String parameters forwarded in place, timestamp included; the facade does not create the
     * timestamp, so callers supply it.
     */
    @Override
    public Observable<BaseResponse<WithdrawRequest>> submitWithdraw(String jwtToken, String amount, String bankAccount, String name, String phone, String certNo, String bank, String bankCode, String verifyCode, String timestamp) {
        return api.submitWithdraw(jwtToken, amount, bankAccount, name, phone, certNo, bank, bankCode, verifyCode, timestamp);
    }

    @Override
    public Observable<BaseResponse<List<BankCardListRequest>>> getBankCardList(String jwtToken, String type, String payCode) {
        return api.getBankCardList(jwtToken, type, payCode);
    }

    /**
     * The minimum comes back as an Integer inside BaseResponse, not as a BigDecimal like the
     * payment amounts.
     */
    @Override
    public Observable<BaseResponse<Integer>> getMinWithdrawAmount() {
        return api.getMinWithdrawAmount();
    }

    @Override
    public Observable<BaseResponse<UnionPayConfirmRequset>> confirmUnionPay(String jwtToken, String orderNum, String verifyCode, String oaid, String appChannel, String payCode) {
        return api.confirmUnionPay(jwtToken, orderNum, verifyCode, oaid, appChannel, payCode);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> registerUser(String mobile, String password, String verifyCode, String clientId) {
        return api.registerUser(mobile, password, verifyCode, clientId);
    }

    @Override
    public Observable<BaseResponse<List<ScroBarrageRequest>>> getScrollBarrages() {
        return api.getScrollBarrages();
    }

    @Override
    public Observable<BaseResponse<ConfirmRechargeRequest>> confirmRecharge(String jwtToken, BigDecimal amount, String channelCode) {
        return api.confirmRecharge(jwtToken, amount, channelCode);
    }

    /** LoginViewModel's name for the password login (loginWithPassword). */
    public Observable<BaseResponse<UserEntity>> login(String phone, String password) {
        // Calls the loginWithPassword override rather than api directly, so a subclass that
        // overrides loginWithPassword changes this path too.
        return loginWithPassword(phone, password);
    }

    /** BankCardModel's name for the pay-code look-up (getSingle). */
    public Observable<BaseResponse<SingleEntity>> getPayCode(String type) {
        // Goes through getSingle the same way, so type becomes the key argument.
        return getSingle(type);
    }

    /** The password and register screens' name for sendVerifyCode. */
    public Observable<BaseResponse<UserEntity>> sendSmsCode(String phone, int type) {
        // Same dispatch through the override as login, with phone and type unchanged.
        return sendVerifyCode(phone, type);
    }

    /** PayModel's name for confirmRecharge. */
    public Observable<BaseResponse<ConfirmRechargeRequest>> registerRecharge(String jwtToken, BigDecimal amount, String channelCode) {
        // Forwards to confirmRecharge with the same three arguments, so both names send the same
        // request.
        return confirmRecharge(jwtToken, amount, channelCode);
    }

    @Override
    public Observable<BaseResponse<List<BrandListRequest>>> getBrandList(String jwtToken, String payCode) {
        return api.getBrandList(jwtToken, payCode);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> getUserInfo(String jwtToken) {
        return api.getUserInfo(jwtToken);
    }

    /**
     * A third coupon list with the same int parameters as listCoupons, but returning
     * QueryCouponsRequest.
     */
    @Override
    public Observable<BaseResponse<QueryCouponsRequest>> listCouponsByStatus(String jwtToken, int queryType, int usableType, int pageSize, int pageNum) {
        return api.listCouponsByStatus(jwtToken, queryType, usableType, pageSize, pageNum);
    }

    @Override
    public Observable<BaseResponse<UnbindEntity>> unbindCard(String jwtToken, String bankAccount) {
        return api.unbindCard(jwtToken, bankAccount);
    }

    /**
     * Takes only the phone and no token.
     */
    @Override
    public Observable<BaseResponse<CheckRegisterResponse>> checkRegister(String phone) {
        return api.checkRegister(phone);
    }

    /**
     * Unlike resetPassword, sends no jwtToken.
     */
    @Override
    public Observable<BaseResponse<UserEntity>> forgetPassword(String mobile, String password, String verifyCode) {
        return api.forgetPassword(mobile, password, verifyCode);
    }

    @Override
    public Observable<BaseResponse<QueryCouponsYzRequest>> getCouponsCount() {
        return api.getCouponsCount();
    }
}
