/*
 * Shows the "about us" screen. initContentView, initVariableId and initViewModel give BaseActivity
 * the layout, the binding variable id and the view model, and initData only sets the title. The
 * view model comes from the shared ViewModelFactory through ViewModelProviders, so it is scoped to
 * this activity and survives configuration changes.
 */
package com.gartetro.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.AboutMeModel;

import unnamed.ActivityAboutMeBinding;
import unnamed.BR;
import unnamed.ViewModelFactory;

/**
 * 关于我们界面
 */
@Route(path = "/user/UserAboutMe")
public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding, AboutMeModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills any @Autowired fields from the route's extras; this class declares none.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("关于我们");
    }

    @Override
    public AboutMeModel initViewModel() {
        //使用自定义的ViewModelFactory来创建AboutMeModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AboutMeModel.class);
    }

}
