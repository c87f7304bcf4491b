/*
 * Declares the app's account, home page, order, bank card, reservation and coupon endpoints as a
 * Retrofit interface, and each call returns an RxJava 3 Observable. Every method is a form-encoded
 * POST. Each @Field parameter becomes one key=value pair of the request body, and the response
 * body is converted into a BaseResponse that wraps the named entity type. Callers build the sign
 * value and the bizContent string themselves. Methods that act for a logged-in member also take
 * accessToken, while the rest send only sign and, where needed, bizContent. The request is made
 * when the returned Observable is subscribed, not when the method is called, and the result or
 * failure arrives through that Observable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import com.gartetro.base.entity.AppVersionUpDateRequest;
import com.gartetro.base.entity.CheckRegisterResponse;
import com.gartetro.base.entity.Close_timeBeanResponse;
import com.gartetro.base.entity.ConfirmOrderContractEntity;
import com.gartetro.base.entity.ExistsChangeBean;
import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.entity.HistoryCardRequest;
import com.gartetro.base.entity.MaskPacketEntity;
import com.gartetro.base.entity.OperationBean;
import com.gartetro.base.entity.RatioConfigEntity;
import com.gartetro.base.entity.ResevationConfigEvent;
import com.gartetro.base.entity.UseCouponCreatePreOrderEntity;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.SingleEntity;
import com.gartetro.user.entity.UnbindEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * API
 */
public interface AppApiService {
    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/djdg/account/modifyPassword")
    Observable<BaseResponse<UserEntity>> modifyPassword(
            @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 会员是否有改单信息
     */
    @FormUrlEncoded
    @POST("api/djdg/order/existsChange")
    Observable<BaseResponse<ExistsChangeBean>> existsChange(
            @Field("accessToken") String accessToken,
            @Field("sign") String sign);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/djdg/account/register")
    Observable<BaseResponse<UserEntity>> register(
            @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/djdg/account/login")
    Observable<BaseResponse<UserEntity>> login(
            @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api/djdg/account/sendVerifyCode")
    Observable<BaseResponse<UserEntity>> sendVerifyCode(
            @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 商品数据
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/getProductTypes")
    Observable<BaseResponse<GoodsDataEntity>> getProductTypes(
            @Field("accessToken") String accessToken,
            @Field("sign") String sign);

    /**
     * app版本更新
     */
    @FormUrlEncoded
    @POST("api/djdg/upload/appVersionUpdate")
    Observable<BaseResponse<AppVersionUpDateRequest>> getAppVersionUpdate(
            @Field("sign") String sign);

    /**
     * 获取弹窗
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/popUpWindows")
    Observable<BaseResponse<OperationBean>> getPopUpWindows(
            @Field("accessToken") String accessToken,
            @Field("sign") String sign);

    /**
     * 检查是否已注册
     */
    @FormUrlEncoded
    @POST("api/djdg/account/checkRegister")
    Observable<BaseResponse<CheckRegisterResponse>> checkRegister(
            @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 激活账户
     */
    @FormUrlEncoded
    @POST("api/djdg/account/activate")
    Observable<BaseResponse<GoodsDataEntity>> activateAccount(
            @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 最近访问app
     */
    @FormUrlEncoded
    @POST("api/djdg/account/lastAccessApp")
    Observable<BaseResponse<List<GlobalPicBean>>> getLastAccessApp(
            @Field("accessToken") String accessToken,
            @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 获取单个字典
     */
    @FormUrlEncoded
    @POST("api/djdg/dict/single")
    Observable<BaseResponse<SingleEntity>> getDictSingle(
            @Field("accessToken") String accessToken,
            @Field("sign") String sign,
            @Field("bizContent") String bizContent);

    /**
     * 新手流程图片
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/getNoviceProcessPictures")
    Observable<BaseResponse<List<GlobalPicBean>>> getNoviceProcessPictures(
            @Field("sign") String sign);

    /**
     * 判断会员是否存在充值信息
     */
    @FormUrlEncoded
    @POST("api/djdg/order/existsRecharge")
    Observable<BaseResponse<ExistsRechargeResponse>> existsRecharge(
            @Field("accessToken") String accessToken,
            @Field("sign") String sign);

    /**
     * 取消单子
     */
    @FormUrlEncoded
    @POST("api/djdg/reserve/order/cancel")
    Observable<BaseResponse<String>> cancelReserveOrder(@Field("sign") String sign);

    /**
     * 拿取预约下单的配置
     */
    @FormUrlEncoded
    @POST("api/djdg/reserve/order/conf")
    Observable<BaseResponse<List<ResevationConfigEvent>>> getReserveOrderConfig(
            @Field("accessToken") String accessToken,
            @Field("sign") String sign);

    /**
     * 解绑银行卡
     */
    @FormUrlEncoded
    @POST("api/djdg/bank/card/unbind")
    Observable<BaseResponse<UnbindEntity>> unbindBankCard(@Field("accessToken") String accessToken,
                                                          @Field("sign") String sign,
                                                          @Field("bizContent") String bizContent);
    /**
     * 拿取银行卡的历史信息
     */
    @FormUrlEncoded
    @POST("api/djdg/bank/card/history")
    Observable<BaseResponse<HistoryCardRequest>> getBankCardHistory(
            @Field("accessToken") String accessToken, @Field("sign") String sign);

    /**
     * 获取交易时间
     */
    @FormUrlEncoded
    @POST("api/djdg/kline/getBusinessTime")
    Observable<BaseResponse<Close_timeBeanResponse>> getBusinessTime(@Field("sign") String sign);

    /**
     * 查询是否平仓
     */
    @FormUrlEncoded
    @POST("/api/djdg/ad/isClosePosition")
    Observable<BaseResponse<String>> isClosePosition(@Field("accessToken") String accessToken,
                                                     @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * 套餐配置列表
     */
    @FormUrlEncoded
    @POST("/api/djdg/package/conf/list")
    Observable<BaseResponse<MaskPacketEntity>> getPackageConfList(@Field("bizContent") String bizContent);

    /**
     * Posts to the same path as getPackageConfList but adds a sign field after bizContent, so the
     * body carries both fields in that order. Like the other paths here that begin with a slash,
     * this one is resolved against the host root of the Retrofit base URL rather than against its
     * path. It therefore reaches the same server route as the api/... endpoints only when the base
     * URL has no path of its own. A null argument for either field is left out of the body by
     * Retrofit.
     */
    @FormUrlEncoded
    @POST("/api/djdg/package/conf/list")
    Observable<BaseResponse<MaskPacketEntity>> getPackageConfListSigned(@Field("bizContent") String bizContent,
                                                                        @Field("sign") String sign);

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("api/djdg/order/confirmOrderContract")
    Observable<BaseResponse<ConfirmOrderContractEntity>> confirmOrderContract(@Field("accessToken") String accessToken,
                                                                              @Field("sign") String sign);
    /**
     * 更新客户端通知标识
     */
    @FormUrlEncoded
    @POST("api/djdg/coupon/updateNoticeFlag")
    Observable<BaseResponse<UseCouponCreatePreOrderEntity>> updateNoticeFlag(@Field("accessToken") String accessToken,
                                                                             @Field("sign") String sign,
                                                                             @Field("bizContent") String bizContent);


    /**
     * Sends only sign, without accessToken, and reads the result as RatioConfigEntity.
     * OrderApiService.getRatioConfig posts to the same path with accessToken and maps the answer
     * to RatioConfigResponse, so the two callers get different entity types from one endpoint.
     */
    @FormUrlEncoded
    @POST("api/djdg/order/ratioConfig")
    Observable<BaseResponse<RatioConfigEntity>> getRatioConfig(@Field("sign") String sign);

    /**
     * 使用优惠券创建预订单
     */
    @FormUrlEncoded
    @POST("api/djdg/order/useCouponCreatePreOrder")
    Observable<BaseResponse<UseCouponCreatePreOrderEntity>> createUseCouponPreOrder(@Field("accessToken") String accessToken,
                                                                                    @Field("sign") String sign,
                                                                                    @Field("bizContent") String bizContent);

    /**
     * 新手优惠券使用标识
     */
    @FormUrlEncoded
    @POST("api/djdg/home/page/useBeginnerCouponFlag")
    Observable<BaseResponse<UseCouponCreatePreOrderEntity>> useBeginnerCouponFlag(@Field("accessToken") String accessToken,
                                                                                  @Field("sign") String sign);
}
