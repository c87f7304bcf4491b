// Stand-in for MPAndroidChart (a fork not served by Maven Central): computes an axis' label values and draws its line, grid, labels and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final AxisBase mAxis;
    protected final Transformer mTrans;
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint();
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Spreads labelCount label values evenly over [min, max]. */
    public void computeAxis(float min, float max, boolean inverted) {
        // Spaces labels evenly, so 0 to 7 with six labels gives 0, 1.4, 2.8, 4.2, 5.6 and 7.
        // MPAndroidChart rounds to a tidy interval instead, and this stub ignores inverted.
        int count = mAxis.getLabelCount();
        float range = Math.abs(max - min);
        mAxis.mEntries = new float[count];
        mAxis.mEntryCount = count;
        for (int i = 0; i < count; i++) {
            mAxis.mEntries[i] = Math.min(min, max) + range * i / (count - 1);
        }
    }

    protected void prepareLabelPaint() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
