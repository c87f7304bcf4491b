/*
 * Builds the signed network calls for the finance paged lists. Each method turns a page request
 * into JSON with Gson and signs the current access token joined to that JSON with Md5Encoder. It
 * then passes the token, the signature and the JSON to FinanceApiService, and composes the shared
 * scheduler transformer and then the exception transformer onto the result. One shared instance is
 * built lazily by getInstance, with a service taken from ServiceLocator.
 */
package unnamed;

import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.finance.entity.NewsItem;
import com.gartetro.finance.entity.PageRequest;
import com.gartetro.finance.entity.RecommendRequest;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The finance view models' calls: each signs token + bizContent and hands its answer to the main
 * thread.
 */
public class FinanceRepository {

    /** Items per page of the paged lists. */
    public static final int PAGE_SIZE = 10;

    /**
     * volatile so that a thread passing the outer check in getInstance sees a fully built
     * instance.
     */
    public static volatile FinanceRepository instance;

    public FinanceApiService service;

    public FinanceRepository(FinanceApiService service) {
        this.service = service;
    }

    /**
     * Builds the instance only on the first call. The second null check, inside the lock, stops
     * two threads that both passed the outer check from each building one.
     */
    public static FinanceRepository getInstance() {
        if (instance == null) {
            synchronized (FinanceRepository.class) {
                if (instance == null) {
                    instance = new FinanceRepository(ServiceLocator.getInstance().create(FinanceApiService.class));
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<List<NewsItem>>> getNewsList(int page) {
        // The same JSON string is both signed and sent, so the signature covers exactly the text
        // the server receives as bizContent.
        String requestStr = new Gson().toJson(new PageRequest(page, PAGE_SIZE));
        // The signed input is the token followed directly by the JSON, with no separator between
        // them.
        return service.getNewsList(UserUtils.getAccessToken(), Md5Encoder.encode(UserUtils.getAccessToken() + requestStr), requestStr)
                .compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }

    /**
     * Signed and composed the same way as getNewsList, against the calendar endpoint.
     */
    public Observable<BaseResponse<List<NewsItem>>> getCalendarNews(int page) {
        String requestStr = new Gson().toJson(new PageRequest(page, PAGE_SIZE));
        return service.getCalendarNews(UserUtils.getAccessToken(), Md5Encoder.encode(UserUtils.getAccessToken() + requestStr), requestStr)
                .compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }

    /**
     * Same page request, but the items in the answer are RecommendRequest objects rather than
     * NewsItem.
     */
    public Observable<BaseResponse<List<RecommendRequest>>> getRecommendList(int page) {
        String requestStr = new Gson().toJson(new PageRequest(page, PAGE_SIZE));
        return service.getRecommendList(UserUtils.getAccessToken(), Md5Encoder.encode(UserUtils.getAccessToken() + requestStr), requestStr)
                .compose(RxSchedulers.schedulersTransformer()).compose(RxSchedulers.exceptionTransformer());
    }
}
