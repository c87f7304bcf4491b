/*
 * Settings screen that keeps a find switch in the default MMKV store and turns two view-model
 * events into dialogs. initData restores the switch from the key "sb_find_switch" and writes every
 * later toggle back under the same key. A true confirm event shows a StartDialogFragment tagged
 * "start", and a true dismiss event shows a LogoutDialogFragment tagged "logout"; false values
 * show nothing.
 */
package com.gartetro.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.base.utils.SwitchButton;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.SetUpModel;

import unnamed.BR;
import unnamed.LogoutDialogFragment;
import unnamed.ActivitySetUpBinding;
import unnamed.StartDialogFragment;
import unnamed.ViewModelFactory;

@Route(path = "/user/UserSetUp")
public class SetUpActivity extends BaseActivity<ActivitySetUpBinding, SetUpModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_up;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SetUpModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(SetUpModel.class);
    }

    @Override
    public void initData(Bundle bundle) {
        viewModel.setTitleText("设置");

        // Defaults to true, so the switch starts checked when the key has never been written.
        boolean is_SB_Find_Checked = MMKV.defaultMMKV().decodeBool("sb_find_switch",true);
        // The stored state is applied before the listener is attached, so restoring it does not
        // trigger a write back to MMKV.
        binding.findSwitch.setChecked(is_SB_Find_Checked);
        binding.findSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            saveFindSwitch(view, isChecked);
        });
        // Observation is bound to this activity's lifecycle; each true value builds a new dialog
        // instance.
        viewModel.getConfirmEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    StartDialogFragment fragment = new StartDialogFragment();
                    fragment.show(getSupportFragmentManager(), "start");
                }
            }
        });

        viewModel.getDismissEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    LogoutDialogFragment fragment = new LogoutDialogFragment();
                    fragment.show(getSupportFragmentManager(),"logout");
                }
            }
        });

    }

    /**
     * 保存查找开关状态到MMKV中
     */
    public static void saveFindSwitch(SwitchButton buttonView, boolean isChecked) {
        // Only isChecked is used; buttonView is ignored, which lets the method stay static.
        MMKV.defaultMMKV().encode("sb_find_switch",isChecked);
    }
}
