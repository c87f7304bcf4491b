/*
 * Messages screen that only fills BaseActivity's hooks. It supplies its layout, the viewModel
 * binding variable, ARouter injection and a view model from ViewModelFactory. In initData it sets
 * the title and hides the right icon.
 */
package com.gartetro.finance.ui.activity;

import unnamed.BR;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.finance.ui.viewmodel.MineInformationModel;
import com.gartetro.jrzx.R;

import unnamed.ActivityMineInformationBinding;
import unnamed.ViewModelFactory;

@Route(path = "/finance/FinanceMineInformation")
public class MineInformationActivity extends BaseActivity<ActivityMineInformationBinding,MineInformationModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_informention;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public MineInformationModel initViewModel () {
        // ViewModelProviders.of scopes the model to this activity, so it survives configuration
        // changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(MineInformationModel.class);
    }

    @Override
    public void initData (Bundle bundle){
        viewModel.setTitleText("消息");
        viewModel.setRightIconVisible(View.GONE);

    }

}
