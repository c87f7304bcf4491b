/*
 * Pages through the news list from FinanceRepository, using the same refresh and load-more scheme
 * as the calendar model. The caller's refreshing flag picks page 1 or the next page. A successful
 * response posts its data to newsListEvent and a non-ok one posts its message. A failed load-more
 * steps page back so it can be requested again.
 */
package com.gartetro.finance.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.BaseViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.finance.entity.NewsItem;

import java.util.List;

import unnamed.FinanceRepository;
import unnamed.LiveEvent;
import unnamed.ResponseObserver;

public class NewsViewModel extends BaseViewModel<FinanceRepository> {
    public LiveEvent finishLoadEvent = new LiveEvent<>();
    public LiveEvent emptyEvent = new LiveEvent<>();
    public LiveEvent<List<NewsItem>> newsListEvent = new LiveEvent<>();
    public LiveEvent<String> messageEvent = new LiveEvent<>();
    public int page;
    public boolean refreshing;

    public NewsViewModel(@NonNull Application application, @NonNull FinanceRepository apiServer) {
        super(application, apiServer);
    }

    /**
     * Example: page is 3 after a successful load-more. Setting refreshing and calling again
     * requests page 1, while leaving it false requests page 4.
     */
    public void getData(){
        if (refreshing) {
            page = 1;
        }else {
            page++;
        }
        model.getNewsList(page)
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<List<NewsItem>>>() {
                    @Override
                    public void onResult(BaseResponse<List<NewsItem>> listBaseResponse) {
                        if (listBaseResponse.isOk()) {
                            newsListEvent.post(listBaseResponse.getData());
                        }else {
                            // The flag is read when the response arrives, not when the request is
                            // sent, so it should not be changed while a request is pending.
                            if (!refreshing) {
                                page--;
                            }
                            messageEvent.post(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finishLoadEvent.call();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error does not post messageEvent. The only state change here is the
                        // page rollback for a load-more.
                        if (!refreshing) {
                            page--;
                        }
                    }
                });
    }
}
