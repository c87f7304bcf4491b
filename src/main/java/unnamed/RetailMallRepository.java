/*
 * Wraps the home API service. Each method builds an optional JSON bizContent with Gson, computes
 * an MD5 sign over the token followed by that content, and returns the service call composed with
 * io-to-main schedulers. One instance is shared through double-checked locking. The no-argument
 * getInstance builds the service from the app's Retrofit holder.
 */
package unnamed;

import com.gartetro.base.entity.ExistsRechargeResponse;
import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.home.ui.entity.AddressEntity;
import com.gartetro.home.ui.entity.AppVersionUpDateRequest;
import com.gartetro.home.ui.entity.BalanceRequest;
import com.gartetro.home.ui.entity.CommodictyEntity;
import com.gartetro.home.ui.entity.HomeEntity;
import com.gartetro.home.ui.entity.IsSevenDaysEntity;
import com.gartetro.home.ui.entity.OrderSquareEntity;
import com.gartetro.home.ui.entity.OrderSquareResponse;
import com.gartetro.home.ui.entity.QueryUsableEntity;
import com.gartetro.home.ui.entity.ReceiverAddressEntity;
import com.gartetro.home.ui.entity.RetaiEnquiry;
import com.gartetro.home.ui.entity.RetailMallEntity;
import com.gartetro.home.ui.entity.RetailProductsBean;
import com.gartetro.home.ui.entity.SetRetaiEnquiryEntity;
import com.gartetro.home.ui.entity.SyncRetailOrderEntity;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * 无任何底层代码实现，仅作为请求网络调用桥梁。Signs each call, writes its bizContent and delivers the
 * answer on the main thread, since several view models set LiveData without a scheduler of their
 * own.
 */
public class RetailMallRepository {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile RetailMallRepository instance;

    public final HomeApiService service;

    public RetailMallRepository(HomeApiService service) {
        this.service = service;
    }

    /**
     * Only the first call's service is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static RetailMallRepository getInstance(HomeApiService service) {
        if (instance == null) {
            synchronized (RetailMallRepository.class) {
                if (instance == null) {
                    instance = new RetailMallRepository(service);
                }
            }
        }
        return instance;
    }

    /** The shared repository over the app's Retrofit holder. */
    public static RetailMallRepository getInstance() {
        return getInstance(ApiClientProvider.getInstance().create(HomeApiService.class));
    }

    private static <T> Observable<T> io(Observable<T> call) {
        // Nothing runs until the result is subscribed; the transformer then subscribes on the io
        // scheduler and observes on the main thread.
        return call.compose(RxSchedulers.applySchedulers());
    }

    private static String sign(String token, String bizContent) {
        // A null bizContent signs the token alone; for example, token "abc" with body "{}" signs
        // "abc{}", and with no body it signs "abc".
        return Md5Encoder.encode(token + (bizContent == null ? "" : bizContent));
    }

    public Observable<BaseResponse<ExistsRechargeResponse>> existsRecharge() {
        // The token is read from UserUtils at call time, so the caller passes none; the same value
        // is given to the service and signed.
        String token = UserUtils.getAccessToken();
        return io(service.existsRecharge(token, sign(token, null)));
    }

    public Observable<BaseResponse<GoodsDataEntity>> getGoodsData() {
        // Issues the same request as getProductTypes under a second name.
        return getProductTypes();
    }

    public Observable<BaseResponse<GoodsDataEntity>> getProductTypes() {
        String token = UserUtils.getAccessToken();
        return io(service.getProductTypes(token, sign(token, null)));
    }

    public Observable<BaseResponse<AppVersionUpDateRequest>> getAppVersion() {
        // Sent without a token, so the sign is computed over an empty prefix only.
        return io(service.appVersionUpdate(sign("", null)));
    }

    public Observable<BaseResponse<HomeEntity>> getHomeData() {
        String token = UserUtils.getAccessToken();
        return io(service.getHomeData(token, sign(token, null)));
    }

    public Observable<BaseResponse<IsSevenDaysEntity>> isSevenDays() {
        String token = UserUtils.getAccessToken();
        return io(service.isSevenDays(token, sign(token, null)));
    }

    public Observable<BaseResponse<List<RetailMallEntity>>> getRetailMall(String token) {
        // Methods that take a token use the caller's value instead of reading UserUtils, so the
        // sign covers whatever token is passed in.
        return io(service.getRetailMall(token, sign(token, null)));
    }

    /** The mall's code travels as productType, with the page as strings. */
    public Observable<BaseResponse<CommodictyEntity>> getCommodityList(String token, String productType, String pageSize, String page) {
        RetailProductsBean bean = new RetailProductsBean();
        bean.productType = productType;
        bean.pageSize = pageSize;
        bean.pageNum = page;
        // The biz string is built once and passed to both sign and the service, so the signed text
        // and the sent text are identical.
        String biz = new Gson().toJson(bean);
        return io(service.retailProducts(token, sign(token, biz), biz));
    }

    public Observable<BaseResponse<AddressEntity>> saveAddress(String token, String id, String receivingName, String receivingMobile, String region, String receivingAddress) {
        // The JSON follows Gson's serialization of AddressEntity, and the sign covers that exact
        // text.
        String biz = new Gson().toJson(new AddressEntity(id, receivingName, receivingMobile, region, receivingAddress));
        return io(service.saveReceiverAddress(token, sign(token, biz), biz));
    }

    public Observable<BaseResponse<ReceiverAddressEntity>> getReceiverAddress(String token) {
        return io(service.queryReceiverAddress(token, sign(token, null)));
    }

    public Observable<BaseResponse<BalanceRequest>> getBalance(String token) {
        return io(service.balance(token, sign(token, null)));
    }

    public Observable<BaseResponse<QueryUsableEntity>> getUsableCoupons(String token, String sceneType, String productId) {
        String biz = new Gson().toJson(new QueryUsableEntity(sceneType, productId));
        return io(service.queryUsableCoupons(token, sign(token, biz), biz));
    }

    public Observable<BaseResponse<RetaiEnquiry>> getRetailEnquiry(String token, int productId, int productNumber, int addressId, String couponId) {
        // The ids travel as ints inside the JSON and the coupon id as a string.
        String biz = new Gson().toJson(new SetRetaiEnquiryEntity(productId, productNumber, addressId, couponId));
        return io(service.retailEnquiry(token, sign(token, biz), biz));
    }

    public Observable<BaseResponse<SyncRetailOrderEntity>> createRetailOrder(String token, String productType, int productId, int productNumber, int addressId, String couponId) {
        // Unlike the enquiry above, the order also carries productType.
        String biz = new Gson().toJson(new SyncRetailOrderEntity(productType, productId, productNumber, addressId, couponId));
        return io(service.syncRetailOrder(token, sign(token, biz), biz));
    }

    /** The order square's first page over all product types. */
    public Observable<BaseResponse<OrderSquareResponse>> getOrders() {
        String token = UserUtils.getAccessToken();
        // Requests an empty type with page size 10 and page 1, which is the JSON built from
        // OrderSquareEntity("", 10, 1).
        return getOrderList(token, "", 10, 1);
    }

    public Observable<BaseResponse<OrderSquareResponse>> getOrderList(String token, String type, int pageSize, int page) {
        String biz = new Gson().toJson(new OrderSquareEntity(type, pageSize, page));
        return io(service.orderSquare(token, sign(token, biz), biz));
    }
}
