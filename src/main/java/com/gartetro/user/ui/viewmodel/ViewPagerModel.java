/*
 * Holds one command that opens the bind-card page in a container activity; all other behaviour
 * comes from ToolbarViewModel.
 */
package com.gartetro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.UserApiFacade;
import unnamed.BindCardPage;

public class ViewPagerModel extends ToolbarViewModel<UserApiFacade> {
    /**
     * Passes the application and API facade straight to ToolbarViewModel.
     */
    public ViewPagerModel(@NonNull Application application, @NonNull UserApiFacade apiModel) {
        super(application,apiModel);
    }

    /**
     * Opens BindCardPage through startContainerActivity, which takes the fragment by its
     * canonical class name.
     */
    public BindingCommand openContainerCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startContainerActivity(BindCardPage.class.getCanonicalName());
        }
    });
}
