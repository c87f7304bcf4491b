/*
 * Draws a gray dashed line down the horizontal center of the view, top to bottom; every
 * constructor calls initPaint, so paint is ready before onDraw runs.
 */
package com.gartetro.user.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VerticalDashedLine extends View {

    public Paint paint;

    public VerticalDashedLine(Context context) {
        super(context);
        initPaint();
    }

    public VerticalDashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VerticalDashedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.GRAY); // 虚线颜色
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1); // 虚线宽度
        // Intervals {10, 10} give 10-pixel dashes separated by 10-pixel gaps, starting with a dash
        // at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0)); // 虚线效果
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getWidth() / 2 is integer division done before widening to float, so a width of 5 gives
        // x = 2, not 2.5.
        float centerX = getWidth() / 2; // 左右居中
        canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
    }
}
