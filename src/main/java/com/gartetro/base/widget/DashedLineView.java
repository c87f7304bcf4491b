/*
 * Draws a vertical dashed line along the left edge of the view, from top to bottom. The line is
 * grey, 2dp wide, and made of 10px dashes with 10px gaps.
 */
package com.gartetro.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.gartetro.base.R;

/**
 * 自定义虚线
 */
public class DashedLineView extends View {

    public DashedLineView(Context context) {
        super(context);
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint mPaint = new Paint();
        //虚线颜色
        mPaint.setColor(ColorUtils.getColor(R.color.color_cccccc));
        //虚线宽度
        mPaint.setStrokeWidth(ConvertUtils.dp2px(2.0F));
        mPaint.setStyle(Paint.Style.STROKE);
        // The dash array {10, 10} draws 10px and then skips 10px, repeating. A phase of 0 makes
        // the line start with a drawn dash at the top.
        mPaint.setPathEffect(new DashPathEffect(new float[]{10F, 10F}, 0F));
        // The stroke is centred on x = 0, so part of its width falls left of the view's own
        // bounds.
        canvas.drawLine(0F, 0F, 0F, getHeight(), mPaint);
    }
}
