/*
 * Pull-to-refresh header for the refresh layout. While the user drags, the Lottie animation's
 * progress tracks how far the header is pulled. Once refreshing starts, the animation plays in a
 * loop, and it is cancelled on finish.
 */
package com.gartetro.base.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The app's pull-to-refresh header: a Lottie animation that follows the pull and loops while the
 * refresh runs.
 */
public class MyRefreshLottieHeader extends LinearLayout implements RefreshHeader {
    private final LottieAnimationView animationView;

    public MyRefreshLottieHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        animationView = new LottieAnimationView(context);
        animationView.setAnimation("refresh_header.json");
        // The infinite repeat keeps the refresh animation looping until onFinish cancels it.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        addView(animationView, new LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40)));
        setMinimumHeight(SizeUtils.dp2px(60));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only drag movement sets the progress. Movement after release is ignored, so it does not
        // interfere with the playing animation.
        if (isDragging) {
            // Clamps overpull: a percent of 1.4, past the header height, still shows progress 1.
            animationView.setProgress(Math.min(percent, 1f));
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        animationView.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        animationView.cancelAnimation();
        // The return value is the delay before the header closes; 0 means it closes without
        // waiting.
        return 0;
    }
}
