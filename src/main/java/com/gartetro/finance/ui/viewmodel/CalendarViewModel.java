/*
 * Loads calendar news one page at a time from FinanceRepository and reports back through
 * LiveEvents: the list on success, the server message on a non-ok response, and a finish signal on
 * completion. Callers set the public refreshing flag before calling getData. The page counter
 * persists between calls and is rolled back when a load-more fails, so the next load-more retries
 * the same page.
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

public class CalendarViewModel extends BaseViewModel<FinanceRepository> {
    public LiveEvent finishLoadEvent = new LiveEvent<>();
    public LiveEvent emptyEvent = new LiveEvent<>();
    public LiveEvent<List<NewsItem>> newsListEvent = new LiveEvent<>();
    public LiveEvent<String> messageEvent = new LiveEvent<>();
    /**
     * Starts at 0, the int default, until the first refresh sets it to 1.
     */
    public int page;
    public boolean refreshing;

    public CalendarViewModel(@NonNull Application application, @NonNull FinanceRepository apiServer) {
        super(application, apiServer);
    }

    /**
     * A refresh resets to page 1 and any other call moves forward. Example: after pages 1 and 2
     * have loaded, a load-more requests 3. If that request fails, page returns to 2, so the next
     * load-more asks for 3 again.
     */
    public void getData(){
        if (refreshing) {
            page = 1;
        }else {
            page++;
        }
        model.getCalendarNews(page)
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<List<NewsItem>>>() {
                    @Override
                    public void onResult(BaseResponse<List<NewsItem>> listBaseResponse) {
                        if (listBaseResponse.isOk()) {
                            newsListEvent.post(listBaseResponse.getData());
                        }else {
                            // Only a load-more is rolled back, so a failed refresh leaves page at
                            // 1.
                            if (!refreshing) {
                                page--;
                            }
                            messageEvent.post(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Posted from onComplete, after onResult has already posted the list or
                        // the message.
                        finishLoadEvent.call();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!refreshing) {
                            page--;
                        }
                    }
                });
    }
}
