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
 * Forwards every PayApi call to api and every UserSession call to session. Arguments and results
 * pass through unchanged, with no caching, retries or checks added here.
 */
public class UserApiFacade extends BaseService implements PayApi, UserSession, UserDataSource {
    public final PayApi api;
    public final UserSession session;

    /**
     * Volatile so that a thread reading instance without the lock in getInstance never sees a
     * partly constructed facade.
     */
    public static volatile  UserApiFacade instance = null;

    /**
     * Public, so a facade can also be built directly. Such facades are not stored in instance and
     * do not affect getInstance.
     */
    public UserApiFacade(@NonNull final PayApi api, @NonNull final  UserSession session) {
        super();
        this.api = api;
        this.session = session;
    }

    /**
     * The arguments are used only by the call that finds instance null. Later calls return the
     * existing facade and ignore the api and session they pass.
     */
    public static UserApiFacade getInstance(final PayApi api, final  UserSession session) {
        // The first check runs without locking, so calls after creation never synchronize.
        if (instance == null) {
            synchronized (UserApiFacade.class) {
                // The second check runs under the lock. Without it, two threads that both passed
                // the first check would each build a facade, and one caller would keep an instance
                // that the other replaced.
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
        if (instance == null) {
            return getInstance(UserRepositoryImpl.getInstance(ServiceLocator.getInstance().create(ApiService.class)),
                    new LocalUserSession());
        }
        return instance;
    }

    @VisibleForTesting
    public static void resetInstance() {
        instance = null;
    }

    @Override
    public Observable<BaseResponse<LocaleRequest>> getCardBelong(String language) {
        return api.getCardBelong(language);
    }

    @Override
    public Observable<BaseResponse<RedDocRequest>> markMessageRead(String s, String s2) {
        return api.markMessageRead(s, s2);
    }

    @Override
    public Observable<BaseResponse<List<AvatarSelectRequest>>> getAvatarList() {
        return api.getAvatarList();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> modifyUserInfo(String phone, String password, String latitude, String longitude) {
        return api.modifyUserInfo(phone, password, latitude, longitude);
    }

    /**
     * page, size, status and type are forwarded without validation, so zero or negative values
     * reach the api as given.
     */
    @Override
    public Observable<BaseResponse<QueryNewCouponsListRequest>> listCoupons(String token, int page, int size, int status, int type) {
        return api.listCoupons(token, page, size, status, type);
    }

    @Override
    public Observable<BaseResponse<PostCardInfoRequest>> signCard(String token, String userId, String orderNo, String bankCardId, String api) {
        // The parameter named api shadows the field. Without "this.", the call would resolve to
        // the String parameter and would not compile.
        return this.api.signCard(token, userId, orderNo, bankCardId, api);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> modifyUserInfo(String phone, String password) {
        return api.modifyUserInfo(phone, password);
    }

    @Override
    public Observable<BaseResponse<LocaleRequest>> setDefaultBankCard(String id) {
        return api.setDefaultBankCard(id);
    }

    @Override
    public Observable<BaseResponse<MessageRequest>> getMessages(String token) {
        return api.getMessages(token);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> sendOutVerifyCode(String token, String name) {
        return api.sendOutVerifyCode(token, name);
    }

    /**
     * BigDecimal amounts are forwarded as the same object, with no rounding or scale change here.
     */
    @Override
    public Observable<BaseResponse<AliPayRequest>> payOther(String token, BigDecimal disabledDays, String type, String discountDetails) {
        return api.payOther(token, disabledDays, type, discountDetails);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> cancelAccount(String phone, String password) {
        return api.cancelAccount(phone, password);
    }

    @Override
    public Observable<BaseResponse<UnionPayEntity>> requestUnionPay(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        return api.requestUnionPay(s, s2, s3, s4, s5, s6, s7, s8);
    }

    @Override
    public Observable<BaseResponse<CardInfoRequest>> getCardInfo(String s, String s2) {
        return api.getCardInfo(s, s2);
    }

    @Override
    public Observable<BaseResponse<ProductOrdersEntity>> getProductOrders(String s, String s2) {
        return api.getProductOrders(s, s2);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> resetPassword(String s, String s2, String s3, String s4) {
        return api.resetPassword(s, s2, s3, s4);
    }

    @Override
    public Observable<BaseResponse<QueryNewCouponsListRequest>> listCouponList(String s, int i, int i2, int i3, int i4) {
        return api.listCouponList(s, i, i2, i3, i4);
    }

    @Override
    public Observable<BaseResponse<PayBindCardRequest>> bindPayCard(String s, String s2, String s3, String s4, String s5, String s6, String s7) {
        return api.bindPayCard(s, s2, s3, s4, s5, s6, s7);
    }

    /**
     * i is an Integer, not an int, so null is passed through to the api rather than unboxed here.
     */
    @Override
    public Observable<BaseResponse<List<CradPayTypeRequest>>> getCardPayTypes(String s, Integer i) {
        return api.getCardPayTypes(s, i);
    }

    @Override
    public UserEntity getCurrentUser() {
        // Answered by session, not api, so this returns the user directly instead of a wrapped
        // response.
        return session.getCurrentUser();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> sendVerifyCode(String s, int i) {
        return api.sendVerifyCode(s, i);
    }

    @Override
    public Observable<BaseResponse<UnionPayConfirmRequset>> checkWithdrawVerify(String s) {
        return api.checkWithdrawVerify(s);
    }

    @Override
    public Observable<BaseResponse<List<PayCodeInfoRequest>>> getPayCodeInfos(String s) {
        return api.getPayCodeInfos(s);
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
    public Observable<BaseResponse<AliPayRequest>> createAliPayPayment(String s, BigDecimal bigDecimal, String s2, String s3) {
        return api.createAliPayPayment(s, bigDecimal, s2, s3);
    }

    @Override
    public Observable<BaseResponse<HistoryCardRequest>> getHistoryCard() {
        return api.getHistoryCard();
    }

    @Override
    public Observable<BaseResponse<SingleEntity>> getSingle(String s) {
        return api.getSingle(s);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> confirmReceived(String mobile, String token) {
        return api.confirmReceived(mobile, token);
    }

    @Override
    public Observable<BaseResponse<ExistsRechargeResponse>> checkExistsRecharge() {
        return api.checkExistsRecharge();
    }

    @Override
    public Observable<BaseResponse<List<CradMoneyRequest>>> getCardMoneyList(String s, int i) {
        return api.getCardMoneyList(s, i);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> loginWithPassword(String userId, String token) {
        return api.loginWithPassword(userId, token);
    }

    @Override
    public void saveUser(UserEntity userEntity) {
        // Stored through session. No request is made to the api.
        session.saveUser(userEntity);
    }

    @Override
    public Observable<BaseResponse<BalanceRequest>> getBalance() {
        return api.getBalance();
    }

    @Override
    public Observable<BaseResponse<SingleEntity>> getDictArray(String id) {
        return api.getDictArray(id);
    }

    @Override
    public Observable<BaseResponse<RatioConfigEntity>> getRatioConfig() {
        return api.getRatioConfig();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> checkNickName(String token) {
        return api.checkNickName(token);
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
    public Observable<BaseResponse<PostCardInfoRequest>> bindCard(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        return api.bindCard(s, s2, s3, s4, s5, s6, s7, s8);
    }

    @Override
    public Observable<BaseResponse<GoodsDataEntity>> getGoodsData() {
        return api.getGoodsData();
    }

    @Override
    public Observable<BaseResponse<GetRetailMallRequest>> getRetailMall(String account, String password, String device) {
        return api.getRetailMall(account, password, device);
    }

    @Override
    public Observable<BaseResponse<RedDocRequest>> getUnreadMessageCount() {
        return api.getUnreadMessageCount();
    }

    @Override
    public Observable<BaseResponse<withdrawalListRequest>> getWithdrawalList(String token, int page, int size) {
        return api.getWithdrawalList(token, page, size);
    }

    @Override
    public Observable<BaseResponse<AliPayRequest>> payByWx(String s, BigDecimal bigDecimal, String s2, String s3) {
        return api.payByWx(s, bigDecimal, s2, s3);
    }

    @Override
    public Observable<BaseResponse<WithdrawRequest>> submitWithdraw(String s, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10) {
        // The ten string arguments are forwarded in the same order. Reordering them here would
        // silently send values to the wrong fields.
        return api.submitWithdraw(s, s2, s3, s4, s5, s6, s7, s8, s9, s10);
    }

    @Override
    public Observable<BaseResponse<List<BankCardListRequest>>> getBankCardList(String s, String s2, String s3) {
        return api.getBankCardList(s, s2, s3);
    }

    @Override
    public Observable<BaseResponse<Integer>> getMinWithdrawAmount() {
        return api.getMinWithdrawAmount();
    }

    @Override
    public Observable<BaseResponse<UnionPayConfirmRequset>> confirmUnionPay(String s, String s2, String s3, String s4, String s5, String s6) {
        return api.confirmUnionPay(s, s2, s3, s4, s5, s6);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> registerUser(String s, String s2, String s3, String s4) {
        return api.registerUser(s, s2, s3, s4);
    }

    @Override
    public Observable<BaseResponse<List<ScroBarrageRequest>>> getScrollBarrages() {
        return api.getScrollBarrages();
    }

    @Override
    public Observable<BaseResponse<ConfirmRechargeRequest>> confirmRecharge(String s, BigDecimal bigDecimal, String s2) {
        return api.confirmRecharge(s, bigDecimal, s2);
    }

    /** LoginViewModel's name for the password login (loginWithPassword). */
    public Observable<BaseResponse<UserEntity>> login(String phone, String password) {
        return loginWithPassword(phone, password);
    }

    /** BankCardModel's name for the pay-code look-up (getSingle). */
    public Observable<BaseResponse<SingleEntity>> getPayCode(String type) {
        return getSingle(type);
    }

    /** The password and register screens' name for sendVerifyCode. */
    public Observable<BaseResponse<UserEntity>> sendSmsCode(String phone, int type) {
        return sendVerifyCode(phone, type);
    }

    /** PayModel's name for confirmRecharge. */
    public Observable<BaseResponse<ConfirmRechargeRequest>> registerRecharge(String s, BigDecimal bigDecimal, String s2) {
        return confirmRecharge(s, bigDecimal, s2);
    }

    @Override
    public Observable<BaseResponse<List<BrandListRequest>>> getBrandList(String s, String s2) {
        return api.getBrandList(s, s2);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> getUserInfo(String s) {
        return api.getUserInfo(s);
    }

    @Override
    public Observable<BaseResponse<QueryCouponsRequest>> listCouponsByStatus(String s, int i, int i2, int i3, int i4) {
        return api.listCouponsByStatus(s, i, i2, i3, i4);
    }

    @Override
    public Observable<BaseResponse<UnbindEntity>> unbindCard(String s, String s2) {
        return api.unbindCard(s, s2);
    }

    @Override
    public Observable<BaseResponse<CheckRegisterResponse>> checkRegister(String phone) {
        return api.checkRegister(phone);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> forgetPassword(String phone, String password, String latitude) {
        return api.forgetPassword(phone, password, latitude);
    }

    @Override
    public Observable<BaseResponse<QueryCouponsYzRequest>> getCouponsCount() {
        return api.getCouponsCount();
    }
}
