/*
 * Backs a settings screen. One command opens the password-reset route through ARouter. Two
 * commands publish `true` to LiveData events, which the view observes to confirm or close.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.BindingCommand;
import unnamed.UserApiFacade;

public class SetUpModel extends ToolbarViewModel<UserApiFacade> {

    public BindingCommand restPasswordCommand;
    public BindingCommand confirmCommand;
    public BindingCommand dismissCommand;
    /**
     * Has no value until the confirm command fires; observers then receive `true`.
     */
    public MutableLiveData<Boolean> confirmEvent = new MutableLiveData();
    public MutableLiveData<Boolean> dismissEvent = new MutableLiveData();

    public SetUpModel(@NonNull Application application, @NonNull UserApiFacade repository) {
        super(application, repository);
        // Navigation goes by route path alone, so the target screen must be registered under
        // "/user/UserRestPassword".
        restPasswordCommand = new BindingCommand<>(() -> ARouter.getInstance().build("/user/UserRestPassword").navigation());
        confirmCommand = new BindingCommand<>(() -> {
            setConfirmEvent(true);
        });
        dismissCommand = new BindingCommand<>(() -> {
            setDismissEvent(true);
        });
    }

    public LiveData<Boolean> getDismissEvent() {
        return dismissEvent;
    }

    public LiveData<Boolean> getConfirmEvent() {
        return confirmEvent;
    }

    /**
     * Uses `setValue`, so it must be called on the main thread, as the binding commands are.
     */
    public void setDismissEvent(boolean close) {
        dismissEvent.setValue(close);
    }

    public void setConfirmEvent(boolean confirm) {
        confirmEvent.setValue(confirm);
    }
}
