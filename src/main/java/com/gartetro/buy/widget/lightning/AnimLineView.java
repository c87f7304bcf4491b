/*
 * Plots a series of numbers parsed from strings as a line that ends at the view's centre and runs
 * leftwards into older values. addValue appends a value and its elapsed-seconds gap to two
 * parallel lists, then requests a redraw. onDraw refreshes the scale factors from the measured
 * size before drawWave walks the lists from newest to oldest. Each segment's width comes from a
 * gap, and its height from the difference between neighbouring values.
 */
package com.gartetro.buy.widget.lightning;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimLineView extends View {
    public List<Float> values = new ArrayList<>();
    public List<Float> intervals = new ArrayList<>();

    public float lastValue = -1;//最后一个值
    public long lastTime;//记录最后的时间
    public float currentX;
    public float currentY;
    public float scaleX;
    public float scaleY;

    public Point center;
    public Point anchor;
    public AnimLineView(Context context) {
        super(context);
    }

    public AnimLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void drawWave(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        if (values.size() == 0) {
            return;
        }
        // Segment heights are measured against the neighbouring point, not against the newest
        // value.
        lastValue = values.get(values.size() - 1);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(2.5f);
        int end = values.size() - 1;
        // Example: width 200 and height 100 give scaleX 1 and scaleY 5. With values [10, 12] and
        // intervals [0, 3], the first segment runs from (100, 50) to (97, 60), so an older,
        // smaller value sits lower on screen.
        for (int i = end; i >= 0; i--) {
            float value=values.get(i);
            currentX = i == end ? (getMeasuredWidth() / 2) : currentX;
            currentY = i == end ? (getMeasuredHeight() / 2) : currentY;
            float nextY=i > 0 ? (values.get(i - 1) - value) : 0;
            canvas.drawLine(currentX
                    , currentY
                    , currentX - intervals.get(i) * scaleX
                    , currentY - nextY * scaleY
                    , paint);
            currentX -= intervals.get(i) * scaleX;
            currentY -= nextY * scaleY;
        }
    }

    public final void updateScale() {
        // Once measured, the cap in addValue (width divided by scaleX) works out to 1 / 0.005,
        // about 200 points, whatever the width.
        scaleX = (float) (getMeasuredWidth() * 0.005);
        scaleY = (float) (getMeasuredHeight() * 0.05);
        if (center == null) {
            center = new Point(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        }
    }

    public void addValue(String value) {
        // Trimming happens before parsing, so a full list loses its oldest entry even when the new
        // string is rejected.
        if (values.size() >= getMeasuredWidth() / scaleX) {
            values.remove(0);
            intervals.remove(0);
        }
        float v;
        try {
            v = Float.valueOf(value);
        } catch (Exception e) {
            return;
        }
        if (v == lastValue) {
            return;
        }
        values.add(v);
        if (lastValue > 0) {
            // The long division truncates to whole seconds before the float conversion, and the
            // floor below keeps every recorded gap at least 2 seconds wide.
            float interval = (System.currentTimeMillis() - lastTime) / 1000;
            interval = interval < 2 ? 2 : interval;
            intervals.add(values.size() - 1, interval);
        } else {
            intervals.add(0, 0f);
        }
        lastValue = v;
        lastTime = System.currentTimeMillis();
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateScale();
        drawWave(canvas);
    }
}
