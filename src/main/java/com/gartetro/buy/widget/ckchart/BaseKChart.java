/*
 * Every draw and gesture works from four float arrays that setBars builds from the bars, one entry
 * per bar. scrollBars and barWidth fix the visible window firstVisible..lastVisible, and onDraw,
 * select and the time labels all index into that window. onDraw scales the main panel to the
 * visible highs, lows and main indicator values, then scales the sub panel to its own lines alone.
 * Touches pass through the GestureDetector in onTouchEvent, which also ends a selection when the
 * finger lifts. scrollBy calls the subclass's onReachStart and onReachEnd when a drag hits a
 * limit.
 */
package com.gartetro.buy.widget.ckchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.gartetro.base.entity.OtherKlineBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.KIndicator;
import unnamed.KlineBar;
import unnamed.KlineManager;
import unnamed.PriceFormatter;

/**
 * A candlestick chart: the bars of one period as candles (red when the bar closed at or above its
 * open, green below), one main indicator over them, one sub indicator in a panel below, price
 * labels on the right and times along the bottom. A drag scrolls through the bars, a tap switches
 * the indicator of the tapped panel, and a long press picks a bar (its prices go to KlineManager)
 * until the finger lifts.
 */
public abstract class BaseKChart extends View {
    /**
     * Insertion order matters: mainIndex picks an indicator by position through at(), so the order
     * of addMainIndicator calls sets the tap cycle.
     */
    public final Map<String, KIndicator> mainIndicators = new LinkedHashMap<>();
    public final Map<String, KIndicator> subIndicators = new LinkedHashMap<>();
    /**
     * A position into the map, not a key, wrapped by modulo on tap; when the map is empty, at()
     * gives null and no lines or legend are drawn.
     */
    public int mainIndex = 0;
    public int subIndex = 0;
    public final List<OtherKlineBean> bars = new ArrayList<>();
    /**
     * Parallel arrays rebuilt only by setBars, while updateLast changes only their final entry;
     * their length, not bars.size(), sets the scroll and visible window.
     */
    public float[] open = new float[0], close = new float[0], high = new float[0], low = new float[0];
    /** Bars hidden to the right of the view; 0 shows the newest bar at the right edge. */
    public int scrollBars = 0;
    /**
     * Drag distance under one bar width, kept so slow drags add up to a whole-bar step instead of
     * being lost.
     */
    private float scrollRemainder = 0;
    /**
     * Index of the long-pressed bar, or -1 for none; while it is set, drags move the selection
     * instead of scrolling.
     */
    public int selected = -1;
    /**
     * Slot width in pixels, 7dp; at density 3 that is 21px, so a 1080px wide view shows 51 bars.
     */
    public final float barWidth;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint();
    public final GestureDetector gestures;
    public final int upColor = Color.parseColor("#FFFF2D48");
    public final int downColor = Color.parseColor("#FF0BB483");

    public BaseKChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barWidth = 7 * density;
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.parseColor("#FF999999"));
        gridPaint.setColor(Color.parseColor("#FFDDDDDD"));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (selected >= 0) {
                    select(e2.getX());
                } else {
                    scrollBy(distanceX);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Keeps a scrolling parent from taking the touch stream while a bar is picked;
                // onTouchEvent hands it back on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                select(e.getX());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (e.getY() < mainBottom()) {
                    // With three main indicators, taps step the index 0, 1, 2, then back to 0.
                    if (!mainIndicators.isEmpty()) mainIndex = (mainIndex + 1) % mainIndicators.size();
                } else if (!subIndicators.isEmpty()) {
                    subIndex = (subIndex + 1) % subIndicators.size();
                }
                invalidate();
                return true;
            }
        });
    }

    public void addMainIndicator(String name, KIndicator indicator) {
        // Reusing a name replaces the indicator but keeps its first position in the LinkedHashMap
        // order.
        mainIndicators.put(name, indicator);
    }

    public void addSubIndicator(String name, KIndicator indicator) {
        subIndicators.put(name, indicator);
    }

    /** Scrolled back to the oldest bar. */
    public abstract void onReachStart();

    /** Scrolled forward to the newest bar. */
    public abstract void onReachEnd();

    /** Shows these bars, oldest first, with the newest at the right edge. */
    public void setBars(List<OtherKlineBean> list) {
        bars.clear();
        // A null list clears the chart, leaving all four arrays empty.
        if (list != null) bars.addAll(list);
        int n = bars.size();
        open = new float[n];
        close = new float[n];
        high = new float[n];
        low = new float[n];
        for (int i = 0; i < n; i++) {
            OtherKlineBean bar = bars.get(i);
            open[i] = (float) PriceFormatter.toDouble(bar.open);
            // The live last price is used as the close when present.
            close[i] = (float) PriceFormatter.toDouble(bar.last != null ? bar.last : bar.close);
            // High and low are widened to take in open and close, so a candle body never sticks
            // out past its wick and the price scale always covers it.
            high[i] = Math.max((float) PriceFormatter.toDouble(bar.high), Math.max(open[i], close[i]));
            low[i] = Math.min((float) PriceFormatter.toDouble(bar.low), Math.min(open[i], close[i]));
        }
        // Keeps the scroll position but clamps it to the new count: scrolled back 50 bars and then
        // given 20 bars gives 19, and no bars gives 0.
        scrollBars = Math.min(scrollBars, Math.max(0, n - 1));
        invalidate();
    }

    /** Moves the newest bar to a new last price. */
    public void updateLast(double last) {
        int n = close.length;
        if (n == 0) return;
        close[n - 1] = (float) last;
        // High and low only move outward, so a last price beyond the bar's range stretches the
        // bar.
        high[n - 1] = Math.max(high[n - 1], (float) last);
        low[n - 1] = Math.min(low[n - 1], (float) last);
        invalidate();
    }

    public int visibleCount() {
        // At least 1, so a view not yet laid out, with width 0, still has a window.
        return Math.max(1, (int) (getWidth() / barWidth));
    }

    public int firstVisible() {
        // With 200 bars and 51 visible, scrollBars 0 gives 149..199 and scrollBars 10 gives
        // 139..189; when all bars fit, it starts at 0.
        return Math.max(0, close.length - scrollBars - visibleCount());
    }

    public int lastVisible() {
        // Gives -1 with no bars, so last < first and onDraw draws only the grid.
        return Math.max(-1, close.length - 1 - scrollBars);
    }

    float mainBottom() {
        // The main panel ends at 72% of the height, and the sub panel sits below it after a gap.
        return getHeight() * 0.72f;
    }

    void scrollBy(float distanceX) {
        int before = scrollBars;
        // distanceX is positive when the finger moves left; that lowers scrollBars and shows newer
        // bars, while dragging right shows older ones.
        scrollRemainder += distanceX;
        // With barWidth 21, a remainder of 5 and a move of 40 give 45, so step 2 and remainder 3;
        // a cast truncates toward zero, so -45 gives step -2 and remainder -3.
        int step = (int) (scrollRemainder / barWidth);
        scrollRemainder -= step * barWidth;
        // The largest scroll puts the oldest bar at the left edge; it is 0 when every bar fits.
        int max = Math.max(0, close.length - visibleCount());
        scrollBars = Math.max(0, Math.min(max, scrollBars - step));
        // Callbacks fire only when the position actually changed, so further drags against a limit
        // don't repeat them.
        if (scrollBars != before) {
            if (scrollBars == max) onReachStart();
            if (scrollBars == 0) onReachEnd();
            invalidate();
        }
    }

    void select(float x) {
        if (close.length == 0) return;
        // With x 100 and barWidth 21, the finger is in slot 4; with first 149 that is bar 153,
        // then clamped to the window so a touch past the last bar picks the last bar.
        int index = firstVisible() + (int) (x / barWidth);
        selected = Math.max(firstVisible(), Math.min(lastVisible(), index));
        KlineManager.getInstance().barTouched(new KlineBar(open[selected], close[selected], high[selected], low[selected]));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        // Lifting or cancelling ends the crosshair, gives the touch stream back to the parent and
        // tells KlineManager, whatever the detector made of the event.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && selected >= 0) {
            selected = -1;
            getParent().requestDisallowInterceptTouchEvent(false);
            KlineManager.getInstance().touchReleased();
            invalidate();
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * Walks the values in insertion order; an index out of range, negative included, gives null.
     */
    static KIndicator at(Map<String, KIndicator> map, int index) {
        int i = 0;
        for (KIndicator indicator : map.values()) {
            if (i++ == index) return indicator;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        // mainTop leaves room for the main legend, subTop for a gap holding the sub legend, and
        // subBottom for the time labels.
        float mainTop = textPaint.getTextSize() * 1.6f;
        float mainBottom = mainBottom();
        float subTop = mainBottom + textPaint.getTextSize() * 2.4f;
        float subBottom = getHeight() - textPaint.getTextSize() * 1.6f;
        // Five dashed lines split the main panel into quarters.
        for (int i = 0; i <= 4; i++) {
            float y = mainTop + (mainBottom - mainTop) * i / 4;
            canvas.drawLine(0, y, width, y, gridPaint);
        }
        canvas.drawLine(0, subTop, width, subTop, gridPaint);
        canvas.drawLine(0, subBottom, width, subBottom, gridPaint);
        int first = firstVisible();
        int last = lastVisible();
        if (last < first) return;

        KIndicator main = at(mainIndicators, mainIndex);
        // Indicators are computed over the whole series each draw, one value per bar per line; NaN
        // marks a bar with no value and is skipped here and in drawLines.
        float[][] mainLines = main == null ? new float[0][] : main.compute(close, high, low);
        // The range takes in visible highs, lows and main indicator values, so no line leaves the
        // panel.
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            max = Math.max(max, high[i]);
            min = Math.min(min, low[i]);
            for (float[] line : mainLines) {
                if (!Float.isNaN(line[i])) {
                    max = Math.max(max, line[i]);
                    min = Math.min(min, line[i]);
                }
            }
        }
        // A flat range is widened by 1 each way so the scale has no division by zero.
        if (max == min) {
            max += 1;
            min -= 1;
        }
        // y = mainBottom - (price - min) * scale; with the panel from 48 to 720, min 100 and max
        // 112, scale is 56 and price 106 lands at 384.
        float scale = (mainBottom - mainTop) / (max - min);

        for (int i = first; i <= last; i++) {
            float cx = (i - first) * barWidth + barWidth / 2;
            boolean up = close[i] >= open[i];
            paint.setColor(up ? upColor : downColor);
            paint.setStrokeWidth(1);
            canvas.drawLine(cx, mainBottom - (high[i] - min) * scale, cx, mainBottom - (low[i] - min) * scale, paint);
            float top = mainBottom - (Math.max(open[i], close[i]) - min) * scale;
            float bottom = mainBottom - (Math.min(open[i], close[i]) - min) * scale;
            paint.setStyle(Paint.Style.FILL);
            // The body is 70% of the slot and at least 1px tall, so a bar whose open equals its
            // close still shows.
            canvas.drawRect(cx - barWidth * 0.35f, top, cx + barWidth * 0.35f, Math.max(bottom, top + 1), paint);
        }
        drawLines(canvas, main, mainLines, first, last, min, scale, mainBottom);

        KIndicator sub = at(subIndicators, subIndex);
        if (sub != null) {
            float[][] subLines = sub.compute(close, high, low);
            float smax = -Float.MAX_VALUE, smin = Float.MAX_VALUE;
            for (float[] line : subLines) {
                for (int i = first; i <= last; i++) {
                    if (!Float.isNaN(line[i])) {
                        smax = Math.max(smax, line[i]);
                        smin = Math.min(smin, line[i]);
                    }
                }
            }
            // When every visible value is NaN, the range stays inverted and falls back to 0..1.
            if (smax < smin) {
                smax = 1;
                smin = 0;
            }
            // A histogram indicator's range always takes in zero, so its bars grow from a zero
            // level inside the panel.
            if (sub.histogramLine() >= 0) {
                smax = Math.max(smax, 0);
                smin = Math.min(smin, 0);
            }
            if (smax == smin) smax = smin + 1;
            float sscale = (subBottom - subTop) / (smax - smin);
            drawLines(canvas, sub, subLines, first, last, smin, sscale, subBottom);
            // Both legends show the last visible bar's values, not the selected bar's.
            canvas.drawText(legend(sub, subLines, last), 4, subTop - textPaint.getTextSize() * 0.4f, textPaint);
        }

        if (main != null) {
            canvas.drawText(legend(main, mainLines, last), 4, textPaint.getTextSize() * 1.2f, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(Color.parseColor("#FF999999"));
        canvas.drawText(PriceFormatter.format(max), width - 4, mainTop + textPaint.getTextSize(), textPaint);
        canvas.drawText(PriceFormatter.format(min), width - 4, mainBottom - 4, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(time(first), 4, getHeight() - 4, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The right time label ends under the last bar's slot, capped at the view's edge when the
        // bars fill the width.
        canvas.drawText(time(last), Math.min(width - 4, (last - first + 1) * barWidth), getHeight() - 4, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // The crosshair is drawn only while the picked bar is in view: a vertical line through
        // both panels and a horizontal line at its close.
        if (selected >= first && selected <= last) {
            float cx = (selected - first) * barWidth + barWidth / 2;
            float cy = mainBottom - (close[selected] - min) * scale;
            paint.setColor(Color.parseColor("#FF666666"));
            paint.setStrokeWidth(1);
            canvas.drawLine(cx, mainTop, cx, subBottom, paint);
            canvas.drawLine(0, cy, width, cy, paint);
        }
    }

    String time(int index) {
        if (index < 0 || index >= bars.size()) return "";
        String period = bars.get(index).periodWithDate;
        // A periodWithDate of 16 or more characters shows its characters 5 through 15; a shorter
        // or null one falls back to period.
        return period == null || period.length() < 16 ? String.valueOf(bars.get(index).period) : period.substring(5, 16);
    }

    String legend(KIndicator indicator, float[][] lines, int index) {
        StringBuilder text = new StringBuilder();
        for (int l = 0; l < lines.length; l++) {
            float value = lines[l][index];
            // Each line gives "name:value" followed by two spaces, with "--" for NaN; names needs
            // at least as many entries as there are lines.
            text.append(indicator.names[l]).append(':').append(Float.isNaN(value) ? "--" : PriceFormatter.format(value)).append("  ");
        }
        return text.toString();
    }

    void drawLines(Canvas canvas, KIndicator indicator, float[][] lines, int first, int last, float min, float scale, float bottom) {
        if (indicator == null) return;
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        for (int l = 0; l < lines.length; l++) {
            float[] line = lines[l];
            paint.setColor(indicator.colors[l]);
            if (l == indicator.histogramLine()) {
                // With bottom 900, min -2 and scale 50, the zero level is at 800; each histogram
                // bar runs from there to its value, coloured by sign instead of the indicator
                // colour.
                float zero = bottom - (0 - min) * scale;
                for (int i = first; i <= last; i++) {
                    if (Float.isNaN(line[i])) continue;
                    float cx = (i - first) * barWidth + barWidth / 2;
                    paint.setColor(line[i] >= 0 ? upColor : downColor);
                    canvas.drawLine(cx, zero, cx, bottom - (line[i] - min) * scale, paint);
                }
                continue;
            }
            // Other lines are drawn as segments between neighbouring bars, so a NaN at either end
            // leaves a gap.
            for (int i = first + 1; i <= last; i++) {
                if (Float.isNaN(line[i - 1]) || Float.isNaN(line[i])) continue;
                float x0 = (i - 1 - first) * barWidth + barWidth / 2;
                float x1 = (i - first) * barWidth + barWidth / 2;
                canvas.drawLine(x0, bottom - (line[i - 1] - min) * scale, x1, bottom - (line[i] - min) * scale, paint);
            }
        }
    }
}
