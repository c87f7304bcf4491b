/*
 * Fetches recommendation pages from FinanceRepository for RecommendationActivity, which also uses
 * the inherited setTitleText and setRightIconVisible from ToolbarViewModel. The activity sets
 * refreshing before each getData. The page follows that flag: it is reset to 1 on refresh,
 * advanced on load-more, and decremented again when a load-more fails. Successful data goes to
 * recommendListEvent, a non-ok message goes to messageEvent, which the activity turns into the
 * empty layout, and onComplete fires finishLoadEvent to stop its indicators.
 */
package com.gartetro.finance.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.finance.entity.RecommendRequest;

import java.util.List;

import unnamed.FinanceRepository;
import unnamed.LiveEvent;
import unnamed.ResponseObserver;

public class RecommendationViewModel extends ToolbarViewModel<FinanceRepository> {
    public LiveEvent finishLoadEvent = new LiveEvent<>();
    public LiveEvent emptyEvent = new LiveEvent<>();
    public LiveEvent<List<RecommendRequest>> recommendListEvent = new LiveEvent<>();
    public LiveEvent<String> messageEvent = new LiveEvent<>();
    /**
     * Keeps the last requested page between calls. It begins at 0, so the activity's initial
     * refresh makes it 1.
     */
    public int page;
    public boolean refreshing;

    public RecommendationViewModel(@NonNull Application application, @NonNull FinanceRepository apiServer) {
        super(application, apiServer);
    }

    /**
     * Example: pages 1 and 2 are loaded and a load-more requests page 3. If the response is not
     * ok, page drops back to 2 and the message is posted. If it is ok, page stays at 3 and the
     * list is appended by the activity.
     */
    public void getData(){
        if (refreshing) {
            page = 1;
        }else {
            page++;
        }
        model.getRecommendList(page)
                .doOnSubscribe(this)
                .subscribe(new ResponseObserver<BaseResponse<List<RecommendRequest>>>() {
                    @Override
                    public void onResult(BaseResponse<List<RecommendRequest>> listBaseResponse) {
                        if (listBaseResponse.isOk()) {
                            // The posted list may be empty. The activity then shows the empty
                            // layout on a refresh and changes nothing on a load-more.
                            recommendListEvent.post(listBaseResponse.getData());
                        }else {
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
                        StringBuilder sb = new StringBuilder();
                        sb.append("onResult:");
                        sb.append("ssssssssssssssssssssss");
                        sb.append("  ");
                        sb.append(t);
                        // Keeps the page counter in step on a failed load-more, so a later
                        // load-more asks for the same page again instead of skipping it.
                        if (!refreshing) {
                            page--;
                        }
                    }
                });
    }
}
