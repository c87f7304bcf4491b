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

/**
 * Each request method builds a request object, serializes it with Gson, signs it and returns the
 * API call with the same two transformers composed in the same order. When a call has a first
 * argument (the stored access token or a caller value), the signed string is that value followed
 * by the JSON body. For example, with a first argument of "abc" and a body of {"id":"7"}, sign
 * receives "abc{"id":"7"}".
 */
public class UserRepositoryImpl implements PayApi {

    /**
     * Every request goes through this field. It is public and not final, so it can be reassigned
     * after construction.
     */
    public ApiService api;
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    public volatile static UserRepositoryImpl instance;

    public UserRepositoryImpl(ApiService api) {
        this.api = api;
    }

    /**
     * 单例模式
     */
    public static UserRepositoryImpl getInstance(ApiService api) {
        // Lock-free fast path once the instance exists. The api argument is used only on the first
        // creation; later calls return the existing instance and ignore the argument.
        if (instance == null) {
            synchronized (UserRepositoryImpl.class) {
                // Second check under the lock. Two threads can both pass the first check, and only
                // the first to enter may create the instance.
                if (instance == null) {
                    instance = new UserRepositoryImpl(api);
                }
            }
        }
        return instance;
    }

    //获取验证码
   @Override
   public Observable<BaseResponse<UserEntity>> sendVerifyCode(String reqPan, int reqTy) {
        SendVerifyCodeRequest reqs = new SendVerifyCodeRequest(reqPan, reqTy);
        // The string that is signed must be the same string that is sent as the body. Both come
        // from this single serialization, so nothing may change the body after this point.
        String req = new Gson().toJson(reqs);
        // No token is involved here, so the signature covers only the JSON body.
        return api.sendVerifyCode(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    //注册用户
    @Override
    public Observable<BaseResponse<UserEntity>> registerUser(String reqPan, String reqTy, String reqReq, String reqRe) {
        // The device id fills two constructor slots, followed by the device model and the app
        // version name. The arguments are matched by position.
        RegisterRequest reqs = new RegisterRequest(reqPan, reqTy, reqReq, CommonUtils.getDeviceId(),CommonUtils.getDeviceId(),CommonUtils.getDeviceModel(), AppUtils.getAppVersionName());
        String req = new Gson().toJson(reqs);
        return api.register(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //用户登录
    @Override
    public Observable<BaseResponse<UserEntity>> loginWithPassword(String reqPan, String reqTy) {
        // Same device fields as registerUser: the device id twice, then the model and the app
        // version name.
        LoginRequest reqs = new LoginRequest(reqPan, reqTy, CommonUtils.getDeviceId(), CommonUtils.getDeviceId(),CommonUtils.getDeviceModel(), AppUtils.getAppVersionName());
        String req = new Gson().toJson(reqs);
        return api.login(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<UserEntity>> forgetPassword(String reqPan, String reqTy,String reqRe) {
        // This is the three-argument form, without the device fields that registerUser adds.
        RegisterRequest request = new RegisterRequest(reqPan, reqTy, reqRe);
        String req = new Gson().toJson(request);
        return api.forgetPassword(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    /**
     * 检测用户是否已经注册
     */
    @Override
    public Observable<BaseResponse<CheckRegisterResponse>> checkRegister(String reqPan) {
        // Single-argument form; only the value passed in goes into the body.
        RegisterRequest request = new RegisterRequest(reqPan);
        String req = new Gson().toJson(request);
        return api.checkRegister(RequestBodyUtils.sign(req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<UserEntity>> checkNickName(String reqPan) {
        CheckNickNameEntity request = new CheckNickNameEntity(reqPan);
        String req = new Gson().toJson(request);
        // The access token is passed as the first argument and is also the signature prefix. Both
        // reads must yield the same token for the signature to match what is sent.
        return api.checkNickName(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> getUserInfo(String reqSp) {
        // No body. The caller's value is sent as is and signed on its own.
        return api.getRealNameInfo(reqSp, RequestBodyUtils.sign(reqSp))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> sendOutVerifyCode(String reqSp, String id) {
        // Only the id goes into the body. reqSp travels as the first argument and as the signature
        // prefix.
        outSendVerifyCodeEntity reqs = new outSendVerifyCodeEntity(id);
        String req = new Gson().toJson(reqs);
        return api.sendOutVerifyCode(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> confirmReceived(String reqSp, String id) {
        // Same shape as sendOutVerifyCode, but it builds a confirmReceivedYzEntity and calls
        // confirmReceived.
        confirmReceivedYzEntity reqs = new confirmReceivedYzEntity(id);
        String req = new Gson().toJson(reqs);
        return api.confirmReceived(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //解绑用户
    @Override
    public Observable<BaseResponse<UnbindEntity>> unbindCard(String reqSp, String reqPan) {
        // reqPan is wrapped in a LocaleEntity. reqSp is not part of the body.
        LocaleEntity reqs = new LocaleEntity(reqPan);
        String req = new Gson().toJson(reqs);
        return api.unbindCard(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<LocaleRequest>> setDefaultBankCard(String id) {
        LocaleEntity reqs = new LocaleEntity(id);
        String req = new Gson().toJson(reqs);
        // Uses the stored access token rather than a caller value.
        return api.setDefaultBankCard(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //绑定充值卡
    @Override
    public Observable<BaseResponse<PayBindCardRequest>> bindPayCard(String reqSp, String code, String name, String id, String bankAccount, String expDate, String mobile) {
        // All six values are Strings and map by position. Swapping two arguments still compiles
        // but fills the wrong fields.
        PayBindCardEntity reqs = new PayBindCardEntity(code, name, id, bankAccount, expDate, mobile);
        String req = new Gson().toJson(reqs);
        return api.bindChargeCard(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> modifyUserInfo(String reqPan, String reqTy) {
        CheckNickNameEntity request = new CheckNickNameEntity(reqPan, reqTy);
        String req = new Gson().toJson(request);
        return api.modifyUserInfo(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UserEntity>> resetPassword(String reqSp, String reqMat, String reqConf, String reqPan) {
        // The body takes reqMat, reqConf and reqPan in that order. reqSp appears only as the first
        // argument and the signature prefix.
        RegisterRequest request = new RegisterRequest(reqMat, reqConf, reqPan);
        String req = new Gson().toJson(request);
        return api.resetPassword(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<UserEntity>> cancelAccount(String reqSp, String reqReq) {
        // reqReq is the only value in the body.
        CancelAccountEntity reqs = new CancelAccountEntity(reqReq);
        String req = new Gson().toJson(reqs);
        new StringBuilder().append("cancelAccount: ").append(req);
        return api.cancelAccount(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<LocaleRequest>> getCardBelong(String reqReq) {
        LocaleEntity reqs = new LocaleEntity(reqReq);
        String req = new Gson().toJson(reqs);
        return api.getCardBelong(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }




    @Override
    public Observable<BaseResponse<HistoryCardRequest>> getHistoryCard() {
        // No body, so the signature covers only the access token.
        return api.getCardHistory(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<PostCardInfoRequest>> signCard(String reqSp, String name, String id, String bankAccount, String mobile) {
        CardSignEntity reqs = new CardSignEntity(name, id, bankAccount, mobile);
        String req = new Gson().toJson(reqs);
        return api.signCard(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }



    @Override
    public Observable<BaseResponse<SingleEntity>> getSingle(String id) {
        SingleRequest reqs = new SingleRequest(id);
        String req = new Gson().toJson(reqs);
        return api.getDictSingle(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<SingleEntity>> getDictArray(String id) {
        SingleRequest reqs = new SingleRequest(id);
        String req = new Gson().toJson(reqs);
        return api.getDictArray(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<UnionPayConfirmRequset>> confirmUnionPay(String reqSp, String typ, String ald, String chard, String ordo, String ord) {
        UnionPayConfirmEntity reqs = new UnionPayConfirmEntity(typ, ald, chard, ordo, ord);
        String req = new Gson().toJson(reqs);
        return api.confirmUnionPay(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //提现接口
    @Override
    public Observable<BaseResponse<WithdrawRequest>> submitWithdraw(String reqSp, String reqOf, String id, String mobile, String amt, String typ, String req, String mdn, String key, String withdrawDirection) {
        // Nine Strings go into the body by position. The JSON is held in req2 because one
        // parameter is already named req.
        WithdrawEntity reqs = new WithdrawEntity(reqOf, id, mobile, amt, typ, req, mdn, key, withdrawDirection);
        String req2 = new Gson().toJson(reqs);
        new StringBuilder().append("withdraw: ").append(req2);
        return api.withdraw(reqSp, RequestBodyUtils.sign(reqSp + req2), req2)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<IconBean>> getCoinInfo() {
        return api.getCoinInfo(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<withdrawalListRequest>> getWithdrawalList(String reqSp, int reqPan, int pageSub) {
        // Both page values are ints, so they serialize as JSON numbers.
        withdrawalListEntity reqs = new withdrawalListEntity(reqPan, pageSub);
        String req = new Gson().toJson(reqs);
        return api.listWithdrawals(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }



    @Override
    public Observable<BaseResponse<UserEntity>> modifyUserInfo(String reqPan, String id, String name, String reqTy) {
        RegisterRequest reqs = new RegisterRequest(id, name, reqTy);
        String req = new Gson().toJson(reqs);
        return api.modifyUserInfo(reqPan, RequestBodyUtils.sign(reqPan + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }




    @Override
    public Observable<BaseResponse<List<AvatarSelectRequest>>> getAvatarList() {
        return api.listHeadPortraits(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<MessageRequest>> getMessages(String reqSp) {
        return api.listMessages(reqSp, RequestBodyUtils.sign(reqSp))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<ScroBarrageRequest>>> getScrollBarrages() {
        return api.listScrollingMessages(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<Integer>> getMinWithdrawAmount() {
        // The result is the bare Integer returned by getMinWithdrawAmount.
        return api.getMinWithdrawAmount(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<CardInfoRequest>> getCardInfo(String id, String reqReq) {
        GetCardInfoEntity reqs = new GetCardInfoEntity(reqReq);
        String req = new Gson().toJson(reqs);
        // Here id is both the first argument and the signature prefix, and reqReq is the body.
        return api.getCardInfo(id, RequestBodyUtils.sign(id + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //查询钱包余额
    @Override
    public Observable<BaseResponse<BalanceRequest>> getBalance() {
        return api.getBalance(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<PayDocRequest>> getPayDoc() {
        return api.getRechargeDoc(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<GoodsDataEntity>> getGoodsData() {
        // Same transformers as the other calls, chained on one line.
        return api.listProductTypes(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken())).compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<GetRetailMallRequest>> getRetailMall(String reqSp, String typ, String value) {
        GetRetailTypesEntity reqs = new GetRetailTypesEntity(typ, value);
        String req = new Gson().toJson(reqs);
        return api.listRetailProducts(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RedDocRequest>> getUnreadMessageCount() {
        return api.getUnreadMessageCount(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RedDocRequest>> markMessageRead(String reqSp, String reqPan) {
        // This overload sends reqPan in the body to markMessageRead. The overload without
        // arguments reads the unread count instead.
        ReadMessageEntity reqs = new ReadMessageEntity(reqPan);
        String req = new Gson().toJson(reqs);
        return api.markMessageRead(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<ConfirmRechargeRequest>> confirmRecharge(String reqSp, BigDecimal pie, String uni) {
        // The BigDecimal amount is serialized by Gson as a JSON number.
        ConfirmRechargeEntity reqs = new ConfirmRechargeEntity(pie, uni);
        String req = new Gson().toJson(reqs);
        return api.confirmRecharge(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<CradMoneyRequest>>> getCardMoneyList(String reqSp, int pan) {
        // pan is passed as its own argument rather than in a body, so the signature covers reqSp
        // alone.
        return api.listRechargeAmounts(reqSp, RequestBodyUtils.sign(reqSp), pan)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<CradPayTypeRequest>>> getCardPayTypes(String reqSp, Integer req) {
        // req may be null. Gson leaves null fields out by default, so a null req produces a body
        // without that field.
        UniversalPayCodeRequest reqs = new UniversalPayCodeRequest(req);
        String req2 = new Gson().toJson(reqs);
        return api.listRechargeTypes(reqSp, RequestBodyUtils.sign(reqSp + req2), req2)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<BrandListRequest>>> getBrandList(String reqSp, String amt) {
        PayCodeInfoEntity reqs = new PayCodeInfoEntity(amt);
        String req = new Gson().toJson(reqs);
        return api.listCardBrands(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<QueryCouponsRequest>> listCouponsByStatus(String reqSp, int typeId, int page, int pageSub, int type) {
        // The four ints are taken by position.
        QueryCouponsEntity reqs = new QueryCouponsEntity(typeId, page, pageSub, type);
        String req = new Gson().toJson(reqs);
        return api.listCouponsByStatus(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<QueryNewCouponsListRequest>> listCouponList(String reqSp, int page, int type, int lim, int reqTys) {
        FailCouponsEntity reqs = new FailCouponsEntity(page, type, lim, reqTys);
        String req = new Gson().toJson(reqs);
        return api.listCouponList(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<QueryNewCouponsListRequest>> listCoupons(String reqSp, int page, int type, int lim, int reqTys) {
        // This builds the same QueryCouponsEntity as listCouponsByStatus, but from page, type, lim and
        // reqTys, each in the slot of the same position.
        QueryCouponsEntity reqs = new QueryCouponsEntity(page, type, lim, reqTys);
        String req = new Gson().toJson(reqs);
        return api.listCoupons(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<QueryCouponsYzRequest>> getCouponsCount() {
        return api.getCouponsCount(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<UnionPayEntity>> requestUnionPay(String reqSp, String mobile, String bal, String req, String req2, String id, String mdn, String key) {
        UnionPayEntity reqs = new UnionPayEntity(mobile, bal, req, req2, id, mdn, key);
        // The JSON is held in req3 because req and req2 are already parameter names.
        String req3 = new Gson().toJson(reqs);
        return api.unionPay(reqSp, RequestBodyUtils.sign(reqSp + req3), req3)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());

    }

    @Override
    public Observable<BaseResponse<UnionPayConfirmRequset>> checkWithdrawVerify(String reqSp) {
        // No body; only reqSp is signed.
        return api.checkWithdrawVerify(reqSp, RequestBodyUtils.sign(reqSp))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<List<PayCodeInfoRequest>>> getPayCodeInfos(String reqSp) {
        // Unlike most calls, reqSp goes into the body here, while the stored access token is the
        // first argument and the signature prefix.
        PayCodeInfoEntity reqs = new PayCodeInfoEntity(reqSp);
        String req = new Gson().toJson(reqs);
        return api.getPayCodeInfo(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken() + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<GetInfoRequest>> getAccountInfo() {
        return api.getAccountInfo(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //微信支付
    @Override
    public Observable<BaseResponse<AliPayRequest>> payByWx(String reqSp, BigDecimal pie, String uni, String reqOf) {
        WechatPayEntity reqs = new WechatPayEntity(pie, uni, reqOf);
        String req = new Gson().toJson(reqs);
        return api.payByWx(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    //支付宝支付
    @Override
    public Observable<BaseResponse<AliPayRequest>> createAliPayPayment(String reqSp, BigDecimal pie, String uni, String reqOf) {
        // payOther builds the same AliPayEntity from the same arguments; the two methods
        // differ only in the endpoint.
        AliPayEntity reqs = new AliPayEntity(pie, uni, reqOf);
        String req = new Gson().toJson(reqs);
        return api.payByAli(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<AliPayRequest>> payOther(String reqSp, BigDecimal pie, String uni, String reqOf) {
        AliPayEntity reqs = new AliPayEntity(pie, uni, reqOf);
        String req = new Gson().toJson(reqs);
        return api.payOther(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<List<BankCardListRequest>>> getBankCardList(String reqSp, String typ, String reqTypInd) {
        UniversalCodeRequest reqs = new UniversalCodeRequest(typ, reqTypInd);
        String req = new Gson().toJson(reqs);
        return api.listBankCards(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }


    @Override
    public Observable<BaseResponse<ProductOrdersEntity>> getProductOrders(String reqSp, String typ) {
        ProductRequest reqs = new ProductRequest(typ);
        String req = new Gson().toJson(reqs);
        return api.queryProductOrders(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<AppVersionUpDateRequest>> getAppVersion() {
        // Reads no token, so this call does not depend on a logged-in user.
        return api.checkAppVersion(RequestBodyUtils.sign(""))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<RatioConfigEntity>> getRatioConfig() {
        return api.getRatioConfig(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<PostCardInfoRequest>> bindCard(String reqSp, String code, String reqPan, String id, String mobile, String mdn, String key, String withdrawDirection) {
        // Seven Strings map by position.
        PostCardInfoRequest bankCardEntity = new PostCardInfoRequest(code, reqPan, id, mobile, mdn, key, withdrawDirection);
        String req = new Gson().toJson(bankCardEntity);
        new StringBuilder().append("postCardInfo: ").append(req);
        return api.bindCard(reqSp, RequestBodyUtils.sign(reqSp + req), req)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    @Override
    public Observable<BaseResponse<ExistsRechargeResponse>> checkExistsRecharge() {
        return api.checkExistsRecharge(UserUtils.getAccessToken(), RequestBodyUtils.sign(UserUtils.getAccessToken()))
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer());
    }

    /**
     * The next getInstance call builds a new instance with its own api argument. Code already
     * holding the old reference keeps using it.
     */
    public static void destroyInstance() {
        instance = null;
    }
}
