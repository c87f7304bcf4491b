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
import com.gartetro.base.entity.OtherKlineBean;

import java.util.Calendar;

import unnamed.ChartEntry;
import unnamed.ChartLineDataSet;
import unnamed.ChartUtils;
import unnamed.EventTracker;
import unnamed.LineChartRenderer;
import unnamed.LineData;
import unnamed.LineDataProvider;
import unnamed.PriceFormatter;

/**
 * Line chart that draws a price box at the right edge and an HH:mm box below the plot for the
 * highlighted point. checkMode is set from outside and also feeds w0.
 */
public class CustomLineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public Rect textBounds;
    public Paint textPaint;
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
    public void H() {
        super.H();
        // The paint and both rects are reused by every highlight draw, so they are created once
        // here, after super.H().
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ChartUtils.dpToPixel(11));
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "DIN-Regular.otf"));
        textBounds = new Rect();
        highlightRect = new RectF();

        // Labels are drawn after the parent's highlight lines so the boxes sit on top of them.
        r = new LineChartRenderer(this, u, t) {
            @Override
            public void drawHighlightLines(Canvas c, float x, float y, ChartLineDataSet dataSet) {
                super.drawHighlightLines(c, x, y, dataSet);

                drawLabelsFor(CustomLineChart.this, c, x, y, dataSet);
            }
        };
    }

    public static void drawLabelsFor(CustomLineChart chart, Canvas canvas, float x, float y, ChartLineDataSet dataSet) {
        chart.drawHighlightLabels(canvas, x, y, dataSet);
    }

    /**
     * Draws both red filled boxes first, then white text over them. Each block sets the shared
     * paint's color again because the block before it changed it.
     */
    public final void drawHighlightLabels(Canvas c, float x, float y, ChartLineDataSet dataSet) {
        final ChartEntry chartEntry = i0(x, y);
        final float value = chartEntry.getValue();
        String content = PriceFormatter.format(value);
        // The cast holds for entries built in CustomLineChartLayout.refreshChartData, which
        // attaches an OtherKlineBean to each entry. Hour and minute come from the device's default
        // time zone.
        final long time = ((OtherKlineBean) chartEntry.getData()).getUptime();
        // 时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Zero-padded to HH:mm, so 9:05 becomes "09:05".
        String hourMinute = "";
        if (hour < 10) hourMinute += "0" + hour;
        else hourMinute += hour;
        hourMinute += ":";
        if (minute < 10) hourMinute += "0" + minute;
        else hourMinute += minute;

        float textWidth = textPaint.measureText(content, 0, content.length());
        float textHeight = ChartUtils.calcTextHeight(textPaint, content);
        float hourMinuteWidth = textPaint.measureText(hourMinute, 0, hourMinute.length());
        float hourMinuteHeight = ChartUtils.calcTextHeight(textPaint, hourMinute);
        // The offset is measured on the price text and reused for the time text; both use the same
        // paint and size.
        float textOffset = getTextOffset(textPaint, content);

        // 绘制底下的时间
        {
            textPaint.setColor(Color.parseColor("#FF2D48"));
            textPaint.setStyle(Paint.Style.FILL);
            // The box is hourMinuteWidth + 20 px wide and hourMinuteHeight + 10 px tall. Its top
            // is on the content bottom edge and it is centered on x.
            highlightRect.set(x - hourMinuteWidth / 2 - 10, t.contentBottom(), x + hourMinuteWidth / 2 + 10, t.contentBottom() + hourMinuteHeight + 10);
            c.drawRect(highlightRect, textPaint);
        }

        // 绘制右边的内容
        {
            textPaint.setColor(Color.parseColor("#FF2D48"));
            textPaint.setStyle(Paint.Style.FILL);
            // The box is textWidth + 20 px wide and flush with the content right edge. It is
            // textHeight + 10 px tall and centered on y.
            highlightRect.set(t.contentRight() - textWidth - 20,
                    y - textHeight / 2 - 5,
                    t.contentRight(),
                    y + textHeight / 2 + 5);
            c.drawRect(highlightRect, textPaint);
        }

        // 底下时间文本
        {
            textPaint.setColor(Color.parseColor("#ffffff"));
            textPaint.setStyle(Paint.Style.FILL);
            // The box center is at contentBottom + 5 + hourMinuteHeight / 2. Subtracting the
            // negative offset moves the baseline down half a glyph height, which centers the text
            // in the box.
            c.drawText(hourMinute,
                    x,
                    t.contentBottom() - textOffset + 5 + hourMinuteHeight / 2,
                    textPaint);
        }

        // 价格文本
        {
            textPaint.setColor(Color.parseColor("#ffffff"));
            textPaint.setStyle(Paint.Style.FILL);
            // contentRight - 10 - textWidth / 2 is the horizontal center of the price box.
            c.drawText(content,
                    t.contentRight() - 10 - textWidth / 2,
                    y - textOffset,
                    textPaint);
        }
    }

    /**
     * Returns minus half the height of the glyph bounds. top and bottom are ints, so this is
     * integer division: top -11 and bottom 3 give -7.
     */
    public final float getTextOffset(Paint textPaint, String content) {
        textPaint.getTextBounds(content, 0, content.length(), textBounds);
        return (textBounds.top - textBounds.bottom) / 2;
    }

    @Override
    public LineData getLineData() {
        return b_3;
    }

    @Override
    public void onDetachedFromWindow() {
        if (r != null && r instanceof LineChartRenderer)
            ((LineChartRenderer) r).release();

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While there is no line data, everything after the parent's draw is skipped.
        if (b_3 == null)
            return;

        System.currentTimeMillis();

        e0(canvas);

        if (O) {
            Z(); // 计算坐标系值
        }

        if (y0.isEnabled())
            A0.computeAxis(y0.axisMinimum, y0.axisMaximum, y0.isInverted()); // 计算y轴值

        if (z0.isEnabled())
            B0.computeAxis(z0.axisMinimum, z0.axisMaximum, z0.isInverted()); // 计算y轴值

        if (i.isEnabled())
            E0.computeAxis(i.axisMinimum, i.axisMaximum, false); // 计算x轴值

        E0.renderAxisLine(canvas);
        A0.renderAxisLine(canvas);
        B0.renderAxisLine(canvas);

        // Grid lines and limit lines flagged as behind data are drawn before the data. The rest
        // are drawn after it, further down.
        if (i.isDrawGridLinesBehindDataEnabled())
            E0.renderGridLines(canvas);
        if (y0.isDrawGridLinesBehindDataEnabled())
            A0.renderGridLines(canvas);
        if (z0.isDrawGridLinesBehindDataEnabled())
            B0.renderGridLines(canvas);

        if (i.isEnabled() && i.isDrawLimitLinesBehindDataEnabled()) {
            E0.renderLimitLines(canvas);
        }
        if (y0.isEnabled() && y0.isDrawLimitLinesBehindDataEnabled()) {
            A0.renderLimitLines(canvas);
        }
        if (z0.isEnabled() && z0.isDrawLimitLinesBehindDataEnabled()) {
            B0.renderLimitLines(canvas);
        }

        // The data and the after-data grid lines are clipped to t's content rect. Restoring
        // afterwards keeps the clip off the axis labels and limit lines drawn next.
        int clipRestoreCount = canvas.save();
        // draw data 绘制数据
        canvas.clipRect(t.getContentRect());
        r.drawData(canvas); // 绘制图表数据

        if (!i.isDrawGridLinesBehindDataEnabled())
            E0.renderGridLines(canvas);
        if (!y0.isDrawGridLinesBehindDataEnabled())
            A0.renderGridLines(canvas);
        if (!z0.isDrawGridLinesBehindDataEnabled())
            B0.renderGridLines(canvas);

        canvas.restoreToCount(clipRestoreCount);
        r.drawExtras(canvas);

        E0.renderAxisLabels(canvas);
        A0.renderAxisLabels(canvas);
        B0.renderAxisLabels(canvas);

        if (i.isEnabled() && !i.isDrawLimitLinesBehindDataEnabled()) {
            E0.renderLimitLines(canvas);
        }
        if (y0.isEnabled() && !y0.isDrawLimitLinesBehindDataEnabled()) {
            A0.renderLimitLines(canvas);
        }
        if (z0.isEnabled() && !z0.isDrawLimitLinesBehindDataEnabled()) {
            B0.renderLimitLines(canvas);
        }

        if (Y())
            r.drawHighlighted(canvas, A);

        // Values are clipped to the content rect only when q0() is true.
        if (q0()) {
            int clipRestoreCount2 = canvas.save();
            canvas.clipRect(t.getContentRect());

            r.drawValues(canvas);

            canvas.restoreToCount(clipRestoreCount2);
        } else {
            r.drawValues(canvas);
        }

        q.renderLegend(canvas); // 绘制图例

        u(canvas);// 绘制描述
        v(canvas);// 绘制marker
    }

    /**
     * Every call sends tracking event 274 with the new flag, even when the value has not changed.
     */
    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_visibility", checkMode);
        EventTracker.send(274, bundle);
    }

    public boolean isCheckMode() {
        return checkMode;
    }

    @Override
    public boolean w0() {
        return checkMode || t.isFullyZoomedOut();
    }
}
