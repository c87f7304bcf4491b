/*
 * Loads K-line quote data for a product code and pin type and reports it to the screen. The quote
 * list goes to klineSuccess and failure messages go to klineError. Requests go through the
 * repository from ApiFactory held in this class rather than the one passed to the constructor.
 */
package com.gartetro.buy.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.BaseViewModel;
import com.gartetro.base.entity.OtherKlineBean;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.base.http.ResponseThrowable;
import com.gartetro.buy.entity.KLineResponse;

import java.util.List;

import unnamed.ApiFactory;
import unnamed.TradeRepository;
import unnamed.LiveEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;

public class MinuteHourViewModel extends BaseViewModel<TradeRepository> {

    public MinuteHourViewModel(@NonNull Application application, @NonNull TradeRepository model) {
        super(application, model);
    }

    public LiveEvent<List<OtherKlineBean>> klineSuccess = new LiveEvent<>();
    public LiveEvent<String> klineError = new LiveEvent<>();
    public TradeRepository repository = ApiFactory.createService();

    public void loadKline(String productCode, String pinType) {
        repository.getKline(productCode, pinType)
                .doOnSubscribe(this)
                .compose(RxSchedulers.applyIoMain())
                .subscribe(new ResponseObserver<BaseResponse<KLineResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<KLineResponse> response) {
                        // A successful reply with a null quote list posts nothing; a failed reply
                        // posts the server message.
                        if (response.isOk()) {
                            if (response.getData().getQuoteDatas() != null) {
                                klineSuccess.postValue(response.getData().getQuoteDatas());
                            }
                        } else {
                            klineError.postValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only ResponseThrowable failures post a message; any other error posts
                        // nothing on either event.
                        if (t instanceof ResponseThrowable) {
                            klineError.postValue(((ResponseThrowable) t).message);
                        }
                    }
                });
    }
}
