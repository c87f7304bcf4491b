// Stand-in for xw.repo BubbleSeekBar (not served by Maven Central): a seek bar over [min, max] drawn on a Canvas.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Settings gathered by the builder and applied by {@link #build()}. */
    public static class BubbleConfigBuilder {
        /**
         * This builder keeps only min, max and touchToSeek, unlike the library's builder, which
         * also sets colors, sections, the bubble and more.
         */
        final BubbleSeekBar bar;
        float min;
        float max = 100f;
        boolean touchToSeek;

        BubbleConfigBuilder(BubbleSeekBar bar) {
            this.bar = bar;
            this.min = bar.min;
            this.max = bar.max;
            this.touchToSeek = bar.touchToSeek;
        }

        public BubbleConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public BubbleConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public BubbleConfigBuilder touchToSeek() {
            this.touchToSeek = true;
            return this;
        }

        public void build() {
            bar.config(this);
        }
    }

    float min = 0f;
    float max = 100f;
    float progress = 0f;
    boolean touchToSeek;
    OnProgressChangedListener listener;
    final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#FFDDDDDD"));
        trackPaint.setStrokeWidth(3 * density);
        progressPaint.setColor(Color.parseColor("#FFFF424A"));
        progressPaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.parseColor("#FFFF424A"));
        textPaint.setColor(Color.parseColor("#FF333333"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public BubbleConfigBuilder getConfigBuilder() {
        return new BubbleConfigBuilder(this);
    }

    void config(BubbleConfigBuilder builder) {
        min = builder.min;
        max = Math.max(builder.min, builder.max);
        touchToSeek = builder.touchToSeek;
        progress = clamp(progress);
        invalidate();
    }

    float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), false);
        }
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    float left() {
        return getPaddingLeft() + getHeight() / 3f;
    }

    float right() {
        return getWidth() - getPaddingRight() - getHeight() / 3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() * 0.65f;
        float left = left();
        float right = right();
        float x = max > min ? left + (right - left) * (progress - min) / (max - min) : left;
        canvas.drawLine(left, cy, right, cy, trackPaint);
        canvas.drawLine(left, cy, x, cy, progressPaint);
        canvas.drawCircle(x, cy, getHeight() / 6f, thumbPaint);
        // The value is drawn as plain text above the thumb in this stub, unlike the library, which
        // shows it in a bubble that floats above the thumb.
        canvas.drawText(String.valueOf(getProgress()), x, cy - getHeight() / 4f, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without touchToSeek, a press here only starts tracking, and the moves that
                // follow set the value wherever the finger is. The library moves the thumb only
                // when the press began on the thumb itself.
                if (!touchToSeek) return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float left = left();
                float right = right();
                if (right > left) {
                    float value = min + (max - min) * (event.getX() - left) / (right - left);
                    progress = clamp(value);
                    if (listener != null) {
                        listener.onProgressChanged(this, getProgress(), getProgressFloat(), true);
                    }
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
