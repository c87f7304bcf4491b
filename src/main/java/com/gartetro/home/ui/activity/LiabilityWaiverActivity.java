/*
 * Static waiver page that borrows AddressModel only to set its title, and closes when the close
 * button is tapped. Router injection still runs, although the class declares no @Autowired fields.
 */
package com.gartetro.home.ui.activity;

import unnamed.BR;
import unnamed.ViewModelFactory;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.AddressModel;

import unnamed.ActivityLiabilityWaiverBinding;

@Route(path = "/home/HomeLiabilityWaiver")
public class LiabilityWaiverActivity extends BaseActivity<ActivityLiabilityWaiverBinding, AddressModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_liability_waiver;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("免责书");
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public AddressModel initViewModel() {
        // Uses the same factory and model class as AddressActivity, but ViewModelProviders scopes
        // the instance to this activity, so no state is shared with that screen.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getApplication())).get(AddressModel.class);
    }
}
