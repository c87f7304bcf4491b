/*
 * Reimplements the chart's draw pass and installs a line renderer that adds labels to each
 * highlight: a price box at the right edge and an HH:mm box under the plot. A highlight goes from
 * mRenderer.drawHighlighted to drawHighlightLines, then through drawLabelsFor into
 * drawHighlightLabels, which reads the entry at the highlight's pixel position. Every entry must
 * carry an OtherKlineBean as its data, because its uptime is cast and read for the time label.
 * textPaint, textBounds and highlightRect are shared scratch objects that init creates before any
 * draw, and each label draw overwrites them.
 */
package com.gartetro.buy.ui.trade.minute_hour.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.gartetro.base.entity.OtherKlineBean;

import java.util.Calendar;

import unnamed.EventTracker;
import unnamed.PriceFormatter;

/**
 * Line chart that draws a price box at the right edge and an HH:mm box below the plot for the
 * highlighted point. checkMode is set from outside and also feeds isFullyZoomedOut.
 */
public class CustomLineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    /**
     * Written by getTextOffset on every call, so it only holds the bounds of the last measured
     * string.
     */
    public Rect textBounds;
    public Paint textPaint;
    /**
     * Written by setCheckMode, which the hosting layout calls from its gesture callbacks.
     */
    public boolean checkMode;
    public RectF highlightRect;

    public CustomLineChart(Context context) {
        super(context);
    }

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        // The paint and both rects are reused by every highlight draw, so they are created once
        // here, after super.init().
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.convertDpToPixel(11));
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "DIN-Regular.otf"));
        textBounds = new Rect();
        highlightRect = new RectF();

        // The renderer is created here, so drawData, drawValues and drawHighlighted in onDraw all
        // go through this subclass. The label boxes are painted after the base highlight lines, so
        // they sit on top of them.
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler) {
            @Override
            public void drawHighlightLines(Canvas c, float x, float y, ILineDataSet dataSet) {
                super.drawHighlightLines(c, x, y, dataSet);

                drawLabelsFor(CustomLineChart.this, c, x, y, dataSet);
            }
        };
    }

    /**
     * Called by the anonymous renderer with the outer chart instance; it only forwards to
     * drawHighlightLabels.
     */
    public static void drawLabelsFor(CustomLineChart chart, Canvas canvas, float x, float y, ILineDataSet dataSet) {
        chart.drawHighlightLabels(canvas, x, y, dataSet);
    }

    public final void drawHighlightLabels(Canvas c, float x, float y, ILineDataSet dataSet) {
        // x and y are the pixel coordinates the renderer computed for the highlight, so the touch
        // lookup maps them back to that entry, and its y value becomes the price text.
        final Entry chartEntry = getEntryByTouchPoint(x, y);
        final float value = chartEntry.getY();
        String content = PriceFormatter.format(value);
        final long time = ((OtherKlineBean) chartEntry.getData()).getUptime();
        // 时间
        Calendar calendar = Calendar.getInstance();
        // The uptime is read as epoch milliseconds and split into fields in the device's default
        // time zone.
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String hourMinute = "";
        // Hour and minute are zero-padded to two digits, so hour 9 and minute 5 give "09:05".
        if (hour < 10) hourMinute += "0" + hour;
        else hourMinute += hour;
        hourMinute += ":";
        if (minute < 10) hourMinute += "0" + minute;
        else hourMinute += minute;

        float textWidth = textPaint.measureText(content, 0, content.length());
        float textHeight = Utils.calcTextHeight(textPaint, content);
        float hourMinuteWidth = textPaint.measureText(hourMinute, 0, hourMinute.length());
        float hourMinuteHeight = Utils.calcTextHeight(textPaint, hourMinute);
        // The offset is measured on the price text and is also used to place the time text, which
        // shares the same paint and size.
        float textOffset = getTextOffset(textPaint, content);

        // 绘制底下的时间
        {
            textPaint.setColor(Color.parseColor("#FF2D48"));
            textPaint.setStyle(Paint.Style.FILL);
            // The time box spans the time width plus 10 px on each side, centered on x, and hangs
            // down from contentBottom by the text height plus 10 px. For a 40 px wide time it runs
            // from x - 30 to x + 30, inside the bottom viewport offset rather than the plot.
            highlightRect.set(x - hourMinuteWidth / 2 - 10, mViewPortHandler.contentBottom(), x + hourMinuteWidth / 2 + 10, mViewPortHandler.contentBottom() + hourMinuteHeight + 10);
            c.drawRect(highlightRect, textPaint);
        }

        // 绘制右边的内容
        {
            textPaint.setColor(Color.parseColor("#FF2D48"));
            textPaint.setStyle(Paint.Style.FILL);
            // The price box is right-aligned to contentRight. It is textWidth plus 20 px wide and
            // textHeight plus 10 px tall, centered on y.
            highlightRect.set(mViewPortHandler.contentRight() - textWidth - 20,
                    y - textHeight / 2 - 5,
                    mViewPortHandler.contentRight(),
                    y + textHeight / 2 + 5);
            c.drawRect(highlightRect, textPaint);
        }

        // 底下时间文本
        {
            // Both boxes are filled before either text is drawn, and the paint only turns white
            // now, so the text lands on top of the filled boxes.
            textPaint.setColor(Color.parseColor("#ffffff"));
            textPaint.setStyle(Paint.Style.FILL);
            // textOffset is negative, so subtracting it lowers the baseline. With an offset of -6
            // and a 12 px time height, the baseline lands at contentBottom + 5 + 6 + 6 =
            // contentBottom + 17.
            c.drawText(hourMinute,
                    x,
                    mViewPortHandler.contentBottom() - textOffset + 5 + hourMinuteHeight / 2,
                    textPaint);
        }

        // 价格文本
        {
            textPaint.setColor(Color.parseColor("#ffffff"));
            textPaint.setStyle(Paint.Style.FILL);
            // With the paint center-aligned, this x is the middle of the price box: contentRight
            // minus 10 minus half the text width. y - textOffset drops the baseline by half the
            // text height, so the glyphs straddle y.
            c.drawText(content,
                    mViewPortHandler.contentRight() - 10 - textWidth / 2,
                    y - textOffset,
                    textPaint);
        }
    }

    public final float getTextOffset(Paint textPaint, String content) {
        textPaint.getTextBounds(content, 0, content.length(), textBounds);
        // top is above the baseline and negative, so the result is minus half the text's bounding
        // height. The integer division truncates toward zero, so a 13 px tall bound gives -6.
        return (textBounds.top - textBounds.bottom) / 2;
    }

    @Override
    public LineData getLineData() {
        // Renderers reach the data through this LineDataProvider method.
        return mData;
    }

    @Override
    public void onDetachedFromWindow() {
        // Frees the bitmap the line renderer draws into before the view is detached.
        if (mRenderer != null && mRenderer instanceof LineChartRenderer)
            ((LineChartRenderer) mRenderer).releaseBitmap();

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw runs first, and the method stops when there is no data, so none of the axis
        // and renderer calls below sees a null mData.
        super.onDraw(canvas);

        if (mData == null)
            return;

        System.currentTimeMillis();

        drawGridBackground(canvas);

        // Auto-scaling recomputes the axis ranges from the visible data before the axis renderers
        // compute their ticks from those ranges.
        if (mAutoScaleMinMaxEnabled) {
            autoScale(); // 计算坐标系值
        }

        if (mAxisLeft.isEnabled())
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted()); // 计算y轴值

        if (mAxisRight.isEnabled())
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted()); // 计算y轴值

        if (mXAxis.isEnabled())
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false); // 计算x轴值

        // Drawing order sets the stacking. Axis lines come first, then the grid and limit lines
        // flagged as behind-data, then the data, then everything else on top.
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        if (mXAxis.isDrawGridLinesBehindDataEnabled())
            mXAxisRenderer.renderGridLines(canvas);
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled())
            mAxisRendererLeft.renderGridLines(canvas);
        if (mAxisRight.isDrawGridLinesBehindDataEnabled())
            mAxisRendererRight.renderGridLines(canvas);

        if (mXAxis.isEnabled() && mXAxis.isDrawLimitLinesBehindDataEnabled()) {
            mXAxisRenderer.renderLimitLines(canvas);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }

        // The data and the after-data grid lines are clipped to the content rect. Restoring
        // afterwards keeps the clip off the axis labels and limit lines drawn next.
        int clipRestoreCount = canvas.save();
        // draw data 绘制数据
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas); // 绘制图表数据

        if (!mXAxis.isDrawGridLinesBehindDataEnabled())
            mXAxisRenderer.renderGridLines(canvas);
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled())
            mAxisRendererLeft.renderGridLines(canvas);
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled())
            mAxisRendererRight.renderGridLines(canvas);

        canvas.restoreToCount(clipRestoreCount);
        // drawExtras runs after the clip is restored, so it can paint outside the content rect.
        mRenderer.drawExtras(canvas);

        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        if (mXAxis.isEnabled() && !mXAxis.isDrawLimitLinesBehindDataEnabled()) {
            mXAxisRenderer.renderLimitLines(canvas);
        }
        if (mAxisLeft.isEnabled() && !mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas);
        }
        if (mAxisRight.isEnabled() && !mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }

        // Highlights are drawn after the axis labels and limit lines, so the price box covers any
        // right-axis or limit-line label at the same height.
        if (valuesToHighlight())
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);

        // Values are clipped to the content rect only when isClipValuesToContentEnabled() is true.
        if (isClipValuesToContentEnabled()) {
            int clipRestoreCount2 = canvas.save();
            canvas.clipRect(mViewPortHandler.getContentRect());

            mRenderer.drawValues(canvas);

            canvas.restoreToCount(clipRestoreCount2);
        } else {
            mRenderer.drawValues(canvas);
        }

        mLegendRenderer.renderLegend(canvas); // 绘制图例

        drawDescription(canvas);// 绘制描述
        // Markers come last and sit above everything, including the highlight labels and values.
        drawMarkers(canvas);// 绘制marker
    }

    public void setCheckMode(boolean checkMode) {
        // Every call sends an event with the new value under "is_visibility", even when the flag
        // does not change.
        this.checkMode = checkMode;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_visibility", checkMode);
        EventTracker.send(274, bundle);
    }

    public boolean isCheckMode() {
        return checkMode;
    }

    @Override
    public boolean isFullyZoomedOut() {
        // Reports fully zoomed out whenever check mode is on, whatever the viewport's zoom;
        // otherwise it defers to the viewport handler.
        return checkMode || mViewPortHandler.isFullyZoomedOut();
    }
}
