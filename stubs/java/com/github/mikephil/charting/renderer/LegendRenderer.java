// Stand-in for MPAndroidChart (a fork not served by Maven Central): draws the legend: one colour box and label per data set.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LegendRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Legend mLegend;
    protected ChartData<?> mData;
    protected final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        mViewPortHandler = viewPortHandler;
        mLegend = legend;
    }

    public void computeLegend(ChartData<?> data) {
        mData = data;
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled() || mData == null) return;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float x = mViewPortHandler.contentLeft() + mLegend.getXOffset();
        float y = mViewPortHandler.getChartHeight() - mLegend.getYOffset();
        // The box is as big as the text size, 10 dp by default. MPAndroidChart draws legend forms
        // at their own form size, 8 dp by default.
        float box = mLegend.getTextSize();
        for (IDataSet<?> set : mData.getDataSets()) {
            mLegendLabelPaint.setColor(set instanceof ILineDataSet ? ((ILineDataSet) set).getColor() : mLegend.getTextColor());
            c.drawRect(x, y - box, x + box, y, mLegendLabelPaint);
            x += box * 1.5f;
            mLegendLabelPaint.setColor(mLegend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            c.drawText(label, x, y, mLegendLabelPaint);
            x += mLegendLabelPaint.measureText(label) + box;
        }
    }
}
