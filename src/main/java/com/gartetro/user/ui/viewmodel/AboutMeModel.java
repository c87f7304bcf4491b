/*
 * Adds nothing to its toolbar base: the constructor only hands the application and the user API
 * facade to the superclass.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.UserApiFacade;

public class AboutMeModel extends ToolbarViewModel<UserApiFacade> {


    public AboutMeModel(@NonNull Application application, UserApiFacade model) {
        super(application, model);

    }


}
