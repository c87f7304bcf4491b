/*
 * Feedback form screen. It checks that both input fields are filled, shows a thank-you toast and
 * closes. The close button finishes the screen directly. In this code the entered text is only
 * checked and is not read anywhere else.
 */
package com.gartetro.finance.ui.activity;

import unnamed.BR;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.base.base.BaseActivity;
import com.gartetro.finance.ui.viewmodel.FeedBackModel;
import com.gartetro.jrzx.R;

import unnamed.ActivityFeedbackBinding;
import unnamed.ViewModelFactory;

/**
 * 意见反馈
 */
@Route(path = "/finance/FinanceMineFeedBack")
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, FeedBackModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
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
    public FeedBackModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(FeedBackModel.class);
    }

    @Override
    public void initData(Bundle bundle) {
        viewModel.setTitleText("意见反馈");
        viewModel.setRightIconVisible(View.GONE);

        // onCloseClick matches View.OnClickListener's signature, so a method reference can serve
        // as the listener.
        binding.closeButton.setOnClickListener(this::onCloseClick);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content is checked before contact, and both failures show the same prompt.
                // Whitespace such as "  " counts as filled because the text is not trimmed.
                if (binding.contentInput.getText().toString().isEmpty()) {
                    ToastUtils.showLong("请您输入相关消息~");
                } else if (binding.contactInput.getText().toString().isEmpty()) {
                    ToastUtils.showLong("请您输入相关消息~");
                } else {
                    ToastUtils.showLong("提交成功,感谢您的宝贵建议~");
                    // The screen closes only when both fields are non-empty.
                    finish();
                }
            }
        });

    }

    private void onCloseClick(View view) {
        finish();
    }


}
