/*
 * Plays an expanding-ring effect behind the layout's content. initRipples adds rippleAmount circle
 * views centred in the layout and gives each an endlessly repeating animator that fades it from
 * 0.65 alpha to 0 while scaling it from 1 to rippleScale. The animators start together but with
 * staggered delays. Sizes, count, duration, scale and fill type come from XML attributes read by
 * parseAttributes, so the one-argument constructor leaves them at zero. The animationRunning flag
 * makes startAnimation and stopAnimation act only on a change of state, and startAnimation needs
 * the animator set that initRipples creates.
 */
package com.gartetro.buy.ui.trade.minute_hour.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.gartetro.buy.R;

import java.util.ArrayList;

/**
 * 波纹
 */
public class RippleBackground extends RelativeLayout {

    public static final int DEFAULT_RIPPLE_AMOUNT = 6;
    public static final int DEFAULT_DURATION = 60000;
    public static final float DEFAULT_SCALE = 6.0f;
    public static final int DEFAULT_TYPE = 0;

    public float rippleStrokeWidth;
    public float rippleRadius;
    public int rippleDurationTime;
    public int rippleAmount;
    public float rippleScale;
    public int rippleType;

    public Paint paint;
    public boolean animationRunning = false;
    public AnimatorSet animatorSet;
    public ArrayList<Animator> animatorList;
    public LayoutParams rippleParams;
    public ArrayList<RippleCircle> rippleViewList = new ArrayList<RippleCircle>();
    public int rippleDelay;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(context, attrs);
    }

    /**
     * Returns early in the layout editor, leaving every field at zero. Elsewhere, missing
     * attributes throw, and each value falls back to a dimension resource or a DEFAULT_ constant.
     */
    public final void parseAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        rippleStrokeWidth = typedArray.getDimension(R.styleable.RippleBackground_rb_strokeWidth, getResources().getDimension(R.dimen.rippleStrokeWidth));
        rippleRadius = typedArray.getDimension(R.styleable.RippleBackground_rb_radius, getResources().getDimension(R.dimen.rippleRadius));
        rippleDurationTime = typedArray.getInt(R.styleable.RippleBackground_rb_duration, DEFAULT_DURATION);
        rippleAmount = typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, DEFAULT_RIPPLE_AMOUNT);
        rippleScale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, DEFAULT_SCALE);
        rippleType = typedArray.getInt(R.styleable.RippleBackground_rb_type, DEFAULT_TYPE);
        typedArray.recycle();
        setBackgroundColor(this.getContext().getResources().getColor(android.R.color.transparent));
    }

    public void initRipples(int color) {
        // rippleAmount divides the duration, so it has to be non-zero; with the defaults, 60000 /
        // 6 gives a 10000 ms step.
        rippleDelay = rippleDurationTime / rippleAmount;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Type 0 fills the circles and zeros the stroke width, so each circle uses its full
        // radius; any other type strokes the outline with rippleStrokeWidth.
        if (rippleType == DEFAULT_TYPE) {
            rippleStrokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(color);

        rippleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorList = new ArrayList<>();
        // Each call adds rippleAmount more circles to the layout and to rippleViewList.
        for (int i = 0; i < rippleAmount; i++) {
            RippleCircle rippleView = new RippleCircle(getContext());
            addView(rippleView, rippleParams);
            rippleViewList.add(rippleView);

            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(rippleView, PropertyValuesHolder.ofFloat("alpha", 0.65f, 0f), PropertyValuesHolder.ofFloat("scaleX", 1.0f, rippleScale), PropertyValuesHolder.ofFloat("scaleY", 1.0f, rippleScale));
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // Circle i starts i steps late and runs i steps shorter, so all first cycles end at
            // the full duration. With the defaults, circle 5 waits 50000 ms and then grows over
            // 10000 ms. Repeats restart at once, since a start delay applies only before the first
            // run.
            scaleXAnimator.setStartDelay(i * rippleDelay);
            scaleXAnimator.setDuration(rippleDurationTime - i * rippleDelay);
            animatorList.add(scaleXAnimator);
        }
        animatorSet.playTogether(animatorList);
        startAnimation();
    }

    public boolean isAnimating() {
        return animationRunning;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void startAnimation() {
        // Circles are created invisible and only shown here, so nothing appears until the set
        // first starts.
        if (!isAnimating()) {
            for (RippleCircle rippleView : rippleViewList) {
                rippleView.setVisibility(View.VISIBLE);
            }
            animatorSet.start();
            this.animationRunning = true;
        }
    }

    public void stopAnimation() {
        if (isAnimating()) {
            // end() moves every animator to its final values, faded out at full scale. The circles
            // stay visible, and a later startAnimation restarts the set.
            animatorSet.end();
            this.animationRunning = false;
        }
    }

    public class RippleCircle extends View {
        public RippleCircle(Context context) {
            super(context);
            setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawColor(getResources().getColor(android.R.color.transparent));
            // The circle is drawn at the centre of its square view. With a radius attribute of 64
            // px and a stroke of 6 px the view measures 70 px, so radius is 35 and the circle is
            // drawn with radius 29 px.
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Width and height are both the radius plus the stroke width, truncated to int,
            // whatever the parent asks for.
            int mMaxSize = (int) (rippleRadius + rippleStrokeWidth);
            setMeasuredDimension(mMaxSize, mMaxSize);
        }
    }

}
