/*
 * Shows a scrolling barrage of sentences. initData asks the view model to fetch data and observes
 * its barrages LiveData, handing each new list to the barrage view. onDestroy stops that view
 * before the base class tears down.
 */
package com.gartetro.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.BarrageModel;

import java.util.List;

import unnamed.ActivityBarrageBinding;
import unnamed.BR;
import unnamed.ViewModelFactory;

/**
 * 弹幕Activity
 */
@Route(path = "/user/UserBarrage")
public class BarrageActivity extends BaseActivity<ActivityBarrageBinding, BarrageModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_barrage;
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
    public void initData(Bundle savedInstanceState) {

        viewModel.getData();

        // With this activity as the lifecycle owner, updates stop once it is destroyed, so
        // updateSentences is never called after the binding is gone.
        viewModel.barrages.observe(this, this::updateSentences);

    }

    /**
     * Passes the list from the view model straight to the barrage view each time barrages changes.
     */
    private void updateSentences(final List sentences) {
        binding.barrageView.setSentenceList(sentences);
    }

    @Override
    public BarrageModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BarrageModel.class);
    }

    @Override
    public void onDestroy() {
        // Stops the barrage view when the page is destroyed.
        binding.barrageView.stop();
        super.onDestroy();
    }
}
