/*
 * Exposes scrolling barrage entries fetched from the user API through LiveData and offers a
 * command that opens the login route. getData must be called to fill barrages, and only ok
 * responses update it.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.ScroBarrageRequest;

import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.ResponseObserver;
import unnamed.UserApiFacade;

public class BarrageModel extends ToolbarViewModel<UserApiFacade> {

    /**
     * Receives the response data as it is, which can be null when an ok response carries no data.
     */
    public MutableLiveData<List<ScroBarrageRequest>> barrages = new MutableLiveData<>();

    public BindingCommand loginCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/UserLogin").navigation();
        }
    });

    public BarrageModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
    }

    public void getData(){
        // Neither doOnSubscribe nor a scheduler is applied here, and setValue below must run on
        // the main thread.
        model.getScrollBarrages().subscribe(new ResponseObserver<BaseResponse<List<ScroBarrageRequest>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ScroBarrageRequest>> listBaseResponse) {
                if (listBaseResponse.isOk()){
                    barrages.setValue(listBaseResponse.getData());
                }
            }
        });
    }
}
