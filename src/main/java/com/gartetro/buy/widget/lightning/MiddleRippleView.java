/*
 * A ValueAnimator made on attach runs phase from 0 to 1 every 1.2 seconds and repeats without end.
 * Each frame, onDraw draws the disc from half to full radius while its alpha falls from opaque to
 * clear. Detaching cancels the animator.
 */
package com.gartetro.buy.widget.lightning;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The pulse under the lightning box's centre dot: a light blue disc that grows and fades, again
 * and again, while the view is attached.
 */
public class MiddleRippleView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float phase;
    public ValueAnimator animator;

    public MiddleRippleView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#79B7FF"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach, so reattaching starts again from phase 0.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // At phase 0.5 the alpha is 127 and the radius is 75% of half the smaller side.
        paint.setAlpha((int) (255 * (1 - phase)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * (0.5f + phase / 2f), paint);
    }
}
