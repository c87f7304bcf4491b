/*
 * Draws the price axis labels of a minute chart: five price values down the left edge and, unless
 * touch mode is on, matching change percentages down the right. setData stores the beans, labels
 * and base price and requests a redraw. Each onDraw then runs updateLayout, which reads the
 * measured size and has prepareData rescan the beans for their highest and lowest price, before
 * drawLabels lays out the text. Drawing is skipped until both beans and labels have been set, and
 * a non-empty contract string changes how prices are formatted.
 */
package com.gartetro.buy.ui.trade.minute_hour.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.gartetro.base.entity.MinuteHourBean;
import com.gartetro.buy.R;

import java.text.NumberFormat;
import java.util.ArrayList;

import unnamed.TextMeasureUtils;
import unnamed.CommonUtils;

public class MinuteHourPriceView extends View {

    /**
     * Only the isTouchEnabled attribute is read, defaulting to false; when it is true the
     * right-hand percentage column is not drawn.
     */
    public MinuteHourPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray a = null;
        if (attrs != null) {
            a = getContext().obtainStyledAttributes(attrs, R.styleable.MinuteHourView);
        }
        if (a != null) {
            isTouchEnabled = a.getBoolean(R.styleable.MinuteHourView_isTouchEnabled, false);
            a.recycle();
        }
    }


    public ArrayList<MinuteHourBean> minuteHourBeans;
    public ArrayList<String> labels;
    public double basePrice;
    public double maxPrice;
    public double minPrice;

    /**
     * Sizes in pixels, refreshed from the measured size on every draw.
     */
    public float viewHeight;
    public float viewWidth;
    public float chartHeight;

    /**
     * Copies of each bean's price and average, one slot per bean, rebuilt by prepareData.
     */
    public float[] prices;
    public float[] averages;

    public float textSize;
    public String contract;
    public CrossView crossView;
    public boolean isTouchEnabled;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size and price range are recomputed before every draw, so new data or a new size needs
        // no extra call.
        updateLayout();
        drawIfReady(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the width chosen by the parent measure pass but takes the height straight from the
        // spec's size, whatever its mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
    }


    public final void updateLayout() {
        viewHeight = getMeasuredHeight();
        // For a 400 px view, chartHeight is 400 - 70 = 330 px, and the label rows are spread over
        // that span.
        chartHeight = viewHeight - BOTTOM_MARGIN;
        viewWidth = getMeasuredWidth();

        try {
            // Failures while scanning the beans are caught here, so drawing goes on with whatever
            // range values were last stored.
            prepareData();
        } catch (Exception e) {
            e.getMessage().toString();
        }
    }

    /**
     * Seeds max and min from the first bean, then widens them. Zero prices are ignored for the
     * minimum, a zero first price included, but still count toward the maximum.
     */
    public final void prepareData() throws Exception {

        if (minuteHourBeans == null || labels == null) {
            return;
        }

        // Reread from the 10sp dimension on each scan, so it follows the current display density.
        textSize = getResources().getDimensionPixelSize(R.dimen.dimen_10sp);

        // Example: prices 0, 5, 3 give a max of 5 and a min of 3. The minimum is seeded with 0 and
        // skipped for the first bean. It is then replaced by 5 because it still equals zero, and
        // finally lowered to 3.
        prices = new float[minuteHourBeans.size()];
        averages = new float[minuteHourBeans.size()];
        for (int i = 0; i < minuteHourBeans.size(); i++) {
            prices[i] = (float) minuteHourBeans.get(i).getPrice();
            averages[i] = (float) minuteHourBeans.get(i).average;
            if (i == 0) {
                maxPrice = minuteHourBeans.get(i).getPrice();
            }

            maxPrice = maxPrice < minuteHourBeans.get(i).getPrice() ? minuteHourBeans.get(i).getPrice() : maxPrice;

            if (i == 0) {
                minPrice = minuteHourBeans.get(i).getPrice();
            }
            if (minuteHourBeans.get(i).getPrice() != 0.0) {
                minPrice = minPrice > minuteHourBeans.get(i).getPrice() || minPrice == 0.0 ? minuteHourBeans.get(i).getPrice() : minPrice;
            }
        }
    }

    /**
     * The type code is passed on to the cross view as soon as it is bound.
     */
    public void bindCrossView(CrossView crossView, String typeCode) {
        this.crossView = crossView;
        this.crossView.setTypeCode(typeCode);
    }

    public void setData(ArrayList<MinuteHourBean> minuteHourBeans, ArrayList<String> labels,
                        double basePrice) {
        // A null or empty list is ignored, so the view keeps drawing the previous data; labels may
        // still be null, which holds drawing back in drawIfReady.
        if (minuteHourBeans == null || minuteHourBeans.size() <= 0) {
            return;
        }
        this.minuteHourBeans = minuteHourBeans;
        this.basePrice = basePrice;
        this.labels = labels;
        // postInvalidate may be called from any thread; the redraw reruns updateLayout with the
        // new beans.
        postInvalidate();
    }

    public void drawIfReady(Canvas canvas) {
        if (minuteHourBeans == null || labels == null) {
            return;
        }
        drawLabels(canvas);
    }

    public void drawLabels(Canvas canvas) {

        if (canvas == null) {
            return;
        }
        // The first two entries of the returned array are used as max and min for the rest of this
        // method; these locals shadow the fields, which keep the scanned values.
        double[] range = TextMeasureUtils.computeAxisRange(maxPrice, minPrice, basePrice);

        double maxPrice = range[0];
        double minPrice = range[1];
        // Rates are relative to basePrice, and the one with the larger size is kept with its sign.
        // Example: base 100 with a range of 104 and 97 gives 0.04 and -0.03, so changeRate is 0.04
        // and the quarter rows use half of it, 0.02.
        double changeRateMax = (maxPrice - basePrice) / basePrice;
        double changeRateMin = (minPrice - basePrice) / basePrice;
        double changeRate = Math.abs(changeRateMax) > Math.abs(changeRateMin) ? changeRateMax : changeRateMin;
        double changeRateAverage = changeRate / 2;

        // The axis is made symmetric about basePrice using the larger distance. With the numbers
        // above, priceAverage is 4 and the left labels read 104, 102, 100, 98 and 96 from top to
        // bottom.
        double priceAverage = Math.abs(maxPrice - basePrice) > Math.abs(minPrice - basePrice) ? Math.abs(maxPrice - basePrice) : Math.abs(minPrice - basePrice);

        NumberFormat priceFormat = NumberFormat.getNumberInstance();
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);
        String midLabelStr = formatPrice(basePrice);
        String topLabelStr = formatPrice(basePrice + priceAverage);
        String topMidLabelStr = formatPrice(basePrice + priceAverage / 2);
        String bottomMidLabelStr = formatPrice(basePrice - priceAverage / 2);
        String bottomLabelStr = formatPrice(basePrice - priceAverage);

        // 绘制文字
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.RIGHT);

        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "DIN-Regular.otf");
        textPaint.setTypeface(type);

        // dif is half of ascent minus descent; an ascent of 20 px and a descent of 5 px give 7.5
        // px. Adding it to the middle three baselines roughly centres the glyphs on the quarter,
        // half and three-quarter lines.
        float ascent = Math.abs(textPaint.ascent());
        float top = ascent - textPaint.descent();
        float dif = top / 2;

        // Fixed arguments choose the colors: rise for the two upper rows, flat for the middle row
        // and fall for the two lower rows.
        textPaint.setColor(getTrendColor(1, 0));

        if (!isTouchEnabled) {
            // The top and bottom rows use fixed baselines, 40 px from the top and 4 px above
            // chartHeight, rather than the centring offset. Right-aligned text ends 8 px short of
            // the right edge, and left-aligned prices start 10 px in.
            canvas.drawText(TextMeasureUtils.formatPercent(Math.abs(changeRate)), viewWidth - 8, 40, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(topLabelStr, 10, 40, textPaint);

        textPaint.setTextAlign(Paint.Align.RIGHT);
        if (!isTouchEnabled) {
            canvas.drawText(TextMeasureUtils.formatPercent(Math.abs(changeRateAverage)), viewWidth - 8, chartHeight * 1.0f / 4 + dif, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(topMidLabelStr, 10, chartHeight * 1.0f / 4 + dif, textPaint);

        textPaint.setColor(getTrendColor(0, 0));

        textPaint.setTextAlign(Paint.Align.RIGHT);
        if (!isTouchEnabled) {
            canvas.drawText("0.00%", viewWidth - 8, chartHeight / 2 + dif, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(midLabelStr, 10, chartHeight / 2 + dif, textPaint);

        textPaint.setColor(getTrendColor(0, 1));

        textPaint.setTextAlign(Paint.Align.RIGHT);
        if (!isTouchEnabled) {
            // The minus sign is added here because the rate goes through Math.abs, so the lower
            // rows always read negative whatever the sign of changeRate.
            canvas.drawText("-" + TextMeasureUtils.formatPercent(Math.abs(changeRateAverage)), viewWidth - 8, chartHeight * 3.0f / 4 + dif, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(bottomMidLabelStr, 10, chartHeight * 3.0f / 4 + dif, textPaint);

        textPaint.setTextAlign(Paint.Align.RIGHT);
        if (!isTouchEnabled) {
            canvas.drawText("-" + TextMeasureUtils.formatPercent(Math.abs(changeRate)), viewWidth - 8, chartHeight - 4, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(bottomLabelStr, 10, chartHeight - 4, textPaint);
        textPaint.reset();
    }

    /**
     * Returns flat when the two values are equal, fall when price is lower, and rise otherwise.
     */
    public int getTrendColor(double price, double basePrice) {
        int riseColor = Color.parseColor("#FF2D48");
        int fallColor = Color.parseColor("#1ECB3A");
        int flatColor = Color.parseColor("#999999");
        if (price == basePrice) {
            return flatColor;
        } else if (price < basePrice) {
            return fallColor;
        }
        return riseColor;
    }

    /**
     * Without a contract the price is cast to int, dropping the fraction toward zero: 98.7 becomes
     * "98" and -2.5 becomes "-2". With a contract, it and the price's decimal string go to
     * CommonUtils.formatPattern.
     */
    public final String formatPrice(double price) {
        if (!TextUtils.isEmpty(contract)) {
            return CommonUtils.formatPattern(contract, price + "");
        } else {
            return String.valueOf((int) price);

        }
    }

    /**
     * Takes effect on the next redraw; this setter does not invalidate the view.
     */
    public void setContract(String contract) {
        this.contract = contract;
    }

    // 底部预留高度
    public static final float BOTTOM_MARGIN = 45.0f + 25.0f;

}
