package com.gartetro.user.ui.viewmodel;

import android.app.Application;

import com.gartetro.base.base.viewmodel.ToolbarViewModel;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.NonNull;
import unnamed.UserApiFacade;
import unnamed.ViewPagerFragment;

public class ViewPagerModel extends ToolbarViewModel<UserApiFacade> {
    public ViewPagerModel(@NonNull Application application, @NonNull UserApiFacade apiModel) {
        super(application,apiModel);
    }

    /**
     * Opens ViewPagerFragment through startContainerActivity, which takes the fragment by its
     * canonical class name.
     */
    public BindingCommand openContainerCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startContainerActivity(ViewPagerFragment.class.getCanonicalName());
        }
    });
}
