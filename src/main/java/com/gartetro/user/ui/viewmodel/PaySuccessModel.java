/*
 * Exposes one bindable action, finishCommand, which closes the page by calling the inherited
 * finish(); the model holds no other state and makes no requests.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.BindingCommand;
import unnamed.UserApiFacade;

public class PaySuccessModel extends ToolbarViewModel<UserApiFacade> {
    public BindingCommand finishCommand;
    public PaySuccessModel(@NonNull Application application, @NonNull UserApiFacade model) {
        super(application, model);
        finishCommand = new BindingCommand(this::closePage);

    }
    private void closePage() {
        finish();
    }
}
