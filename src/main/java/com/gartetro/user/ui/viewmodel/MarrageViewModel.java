/*
 * Holds the scrolling barrage list for a screen, plus a command that opens the /user/UserLogin
 * route. getData fetches the list and publishes it through barrageList; nothing loads until
 * getData is called, because onCreate is empty.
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

public class MarrageViewModel extends ToolbarViewModel<UserApiFacade> {
    public MutableLiveData<List<ScroBarrageRequest>> barrageList = new MutableLiveData<>();
    //立即登录点击事件
    public BindingCommand loginCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/UserLogin").navigation();
        }
    });

    public MarrageViewModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
    }

    @Override
    public void onCreate() {

    }

    public void getData() {
        model.getScrollBarrages()
                .subscribe(new ResponseObserver<BaseResponse<List<ScroBarrageRequest>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ScroBarrageRequest>> t) {
                        // A failed response leaves barrageList with its previous value; setValue
                        // requires the main thread.
                        if (t.isOk()) {
                            barrageList.setValue(t.getData());
                        }
                    }
                });
    }
}
