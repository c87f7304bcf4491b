/*
 * Retrofit declarations for the finance module's news, calendar and recommendation requests. Each
 * request is a form-encoded POST of accessToken, sign and bizContent. Each returns an Observable
 * of BaseResponse with a list body. Paths are relative to the Retrofit instance's base URL.
 */
package unnamed;

import com.gartetro.base.http.BaseResponse;
import com.gartetro.finance.entity.NewsItem;
import com.gartetro.finance.entity.RecommendRequest;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The finance module's calls: form-encoded POSTs carrying accessToken, sign and bizContent (the
 * JSON of a {@link com.gartetro.finance.entity.PageRequest}).
 */
public interface FinanceApiService {

    @FormUrlEncoded
    @POST("api/djdg/finance/newsList")
    Observable<BaseResponse<List<NewsItem>>> getNewsList(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    @FormUrlEncoded
    @POST("api/djdg/finance/calendarNews")
    Observable<BaseResponse<List<NewsItem>>> getCalendarNews(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);

    /**
     * The list elements are parsed as RecommendRequest objects.
     */
    @FormUrlEncoded
    @POST("api/djdg/finance/recommendList")
    Observable<BaseResponse<List<RecommendRequest>>> getRecommendList(@Field("accessToken") String accessToken, @Field("sign") String sign, @Field("bizContent") String bizContent);
}
