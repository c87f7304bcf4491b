/*
 * Settings screen with a toolbar title, a clear-data button and one switch kept in MMKV. The
 * switch reads and writes the key "sb_find_switch" in the default MMKV instance. It defaults to on
 * when nothing is stored, and each toggle is saved at once.
 */
package com.gartetro.finance.ui.activity;

import unnamed.BR;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.finance.ui.viewmodel.SettingsCenterModel;
import com.gartetro.jrzx.R;

import unnamed.ActivitySettingsCenterBinding;
import unnamed.ViewModelFactory;

@Route(path = "/finance/FinanceMineSettings")
public class SettingsCenterActivity extends BaseActivity<ActivitySettingsCenterBinding, SettingsCenterModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settings_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingsCenterModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(SettingsCenterModel.class);
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setTitleText("设置中心");
        viewModel.setRightIconVisible(View.GONE);

        // Tapping the button only shows a long toast. No stored data is removed here.
        binding.clearDataButton.setOnClickListener(v -> showClearDataTip());

        // Falls back to true when the key is absent, so on a fresh install the switch starts
        // checked.
        boolean findSwitch = MMKV.defaultMMKV().decodeBool("sb_find_switch", true);
        binding.findSwitch.setChecked(findSwitch);
        // The listener is attached after setChecked, so restoring the saved state does not trigger
        // another write of the same value.
        binding.findSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveFindSwitch(isChecked));
    }

    private static void showClearDataTip(){
        ToastUtils.showLong("卸载APP即可清除所有数据");
    }

    private static void saveFindSwitch(boolean enabled){
        MMKV.defaultMMKV().encode("sb_find_switch",enabled);
    }
}
