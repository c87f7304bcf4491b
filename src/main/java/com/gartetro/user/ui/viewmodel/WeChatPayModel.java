/*
 * Declares a view model that only passes the application and API facade to ToolbarViewModel,
 * adding no state or commands.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.UserApiFacade;

public class WeChatPayModel extends ToolbarViewModel<UserApiFacade> {
    public WeChatPayModel(@NonNull Application application,UserApiFacade userApiFacade) {
        super(application, userApiFacade);
    }
}
