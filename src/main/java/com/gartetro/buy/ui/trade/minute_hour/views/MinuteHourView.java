/*
 * Draws an intraday price chart: a dashed quarter grid, a filled area under the price line, price
 * labels on the left, percent labels on the right, five time labels in a bottom band, an average
 * line, the price line, and boxed markers at its highest and lowest points. setData stores the
 * points, the time labels and the base price, then schedules a redraw. Each onDraw re-reads the
 * measured size and rebuilds the scale in refreshLayout before anything is painted. Every vertical
 * position comes from priceToY or buildLinePoints, and both map the range from
 * TextMeasureUtils.computeAxisRange onto the plot height. Long press and drag move a CrossView
 * through onCrossMove, and a single tap toggles a LightningView and places it near the latest
 * price.
 */
package com.gartetro.buy.ui.trade.minute_hour.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.gartetro.base.entity.MinuteHourBean;
import com.gartetro.buy.R;
import com.gartetro.buy.widget.lightning.LightningView;

import java.text.NumberFormat;
import java.util.ArrayList;

import unnamed.ClickGuard;
import unnamed.CrossMoveListener;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.CrossPoint;
import unnamed.PriceFormatter;
import unnamed.TextMeasureUtils;
import unnamed.CommonUtils;

/**
 * Holds the chart state in public fields that are rebuilt on every draw. Touch handling and
 * drawing read the same beans, xUnit and scale, so the cross lands on the drawn points.
 */
public class MinuteHourView extends View implements CrossMoveListener {

    /**
     * One label per horizontal slot. The size of this list, not the number of beans, sets xUnit,
     * so a partial day's data fills only the left part of the width.
     */
    public ArrayList<String> mTimeLabels;
    public ArrayList<MinuteHourBean> minuteHourBeans;
    public float mWidth;// 视图宽度
    public float mHeight;// 视图高度

    /**
     * Plot height in pixels: the measured height minus BOTTOM_AXIS_HEIGHT, which leaves a 70 px
     * band for the time labels. refreshLayout sets it on each draw.
     */
    public float mExcludeTimeHeight;
    public static final float BOTTOM_AXIS_HEIGHT = 70.0f;
    public static final float LABEL_PADDING = 5f;
    public int labelBottomMargin = 20;
    public float mPriceTextSize, mLabelTextSize, mYLabelTextSize;

    /**
     * Horizontal pixels per slot, equal to mWidth divided by the number of time labels. Point i is
     * drawn at i * xUnit.
     */
    public float xUnit;
    public int offsetXUnit;
    /**
     * Highest price and lowest non-zero price in the current data. updateData recomputes them, and
     * they go to computeAxisRange wherever the vertical scale is needed.
     */
    public double maxPrice, minPrice;
    /**
     * Values of the highest and lowest point found by the latest buildLinePoints call, printed in
     * the marker boxes.
     */
    public double highestValue, lowestValue;

    public float[] prices, averages;
    /**
     * [x, y] pixel positions of the extreme points, replaced by findHighPoint and findLowPoint.
     */
    public float[] highPoint = new float[2];
    public float[] lowPoint = new float[2];
    /**
     * Reference price. It is the middle price label and the 0.00% row of drawPercentLabels.
     */
    public double basePrice;

    /**
     * When true, a single tap does not toggle the LightningView.
     */
    public boolean isRest;

    //十字线view
    public CrossView crossView;
    public GestureDetector gestureDetector;

    //指数数据格式化
    public NumberFormat numberFormat = NumberFormat.getNumberInstance();

    /**
     * Changes only the grid color in drawGrid. postInvalidate schedules a redraw and may be called
     * from any thread.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        postInvalidate();
    }

    //夜间模式
    public boolean nightMode = false;

    public String contract;

    public MinuteHourView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray typedArray = null;
        if (attributeSet != null) {
            typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MinuteHourView);
        }
        // touchEnabled comes from the isTouchEnabled attribute and defaults to false. The array is
        // recycled right after the read.
        if (typedArray != null) {
            touchEnabled = typedArray.getBoolean(R.styleable.MinuteHourView_isTouchEnabled, false);
            typedArray.recycle();
        }
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                // Stops the parent from taking over the gesture, so the drags that follow reach
                // onTouchEvent and move the cross.
                getParent().requestDisallowInterceptTouchEvent(true);

                // No cross appears while the LightningView is showing, or when either view has not
                // been set.
                if (crossView == null || mLightningView == null || mLightningView.getVisibility() != View.GONE) {
                    return;
                }

                // A press at or left of x = 0 is pinned to 0 so the slot index in onCrossMove is
                // not negative. onCrossMove is called only while the cross is hidden, and it is
                // what makes the cross visible.
                if (e.getX() > 0) {
                    if (crossView.getVisibility() == View.GONE)
                        onCrossMove(e.getX(), e.getY());
                } else {
                    if (crossView.getVisibility() == View.GONE)
                        onCrossMove(0, e.getY());
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Lets the parent intercept again, undoing the long-press request.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (!isAttachedToWindow()) {
                    return super.onSingleTapUp(e);
                }

                // The toggle needs data, a measured width, a LightningView and a market that is
                // not at rest.
                if (!isRest && mLightningView != null && minuteHourBeans != null && minuteHourBeans.size() > 0 && mWidth > 0) {
                    mLightningView.setVisibility(mLightningView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    if (mLightningView.getVisibility() == View.VISIBLE) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ClickGuard.dpToPx(getContext(), 245), ClickGuard.dpToPx(getContext(), 245));
                        // x sits one slot to the right of the last point, whose index is size - 1.
                        float x = minuteHourBeans.size() * xUnit;
                        //这里使用 获取的持仓最新价，不然通过point获取的值会有偏差
                        float y = (float) priceToY(minuteHourBeans.get(minuteHourBeans.size() - 1).getPrice());
                        int marginX;
                        int marginY;

                        float viewSize = ClickGuard.dpToPx(getContext(), 245);

                        float trueWidth = getTrueWidth();
                        float excludeTimeHeight = getExcludeTimeHeight();

                        float outShaderWidth = mLightningView.getOutShaderWidth();
                        // Horizontal placement of the 245 dp box. Within half a box of the right
                        // edge it is pinned right, within half a box of the left edge it is pinned
                        // left, and otherwise it is centered on x. The right test runs first, so
                        // it wins when both hold. Example: mWidth 1000, a box of 600 px and x 900
                        // give 1000 - 900 = 100 < 300, so marginX = 1000 + 10dp - 600 +
                        // outShaderWidth.
                        if (trueWidth - x < (viewSize / 2)) {
                            marginX = (int) (mWidth + getResources().getDimensionPixelOffset(R.dimen.dimen_10dp) - viewSize + outShaderWidth);
                        } else if (x < viewSize / 2) {
                            marginX = (int) (getResources().getDimensionPixelOffset(R.dimen.dimen_10dp) - outShaderWidth);
                        } else {
                            marginX = (int) (getResources().getDimensionPixelOffset(R.dimen.dimen_10dp) + x - (viewSize / 2));
                        }
                        // The same three cases vertically, using the plot height, the 8dp offset
                        // and the y of the latest price.
                        if (excludeTimeHeight - y < (viewSize / 2)) {
                            marginY = (int) (excludeTimeHeight + getResources().getDimensionPixelOffset(R.dimen.dimen_8dp) - viewSize + outShaderWidth);
                        } else if (y < (viewSize / 2)) {
                            marginY = (int) (getResources().getDimensionPixelOffset(R.dimen.dimen_8dp) - outShaderWidth);
                        } else {
                            marginY = (int) (getResources().getDimensionPixelOffset(R.dimen.dimen_8dp) + y - (viewSize / 2));
                        }
                        params.setMargins(marginX, marginY, 0, 0);
                        mLightningView.setLayoutParams(params);
                    }
                }
                return super.onSingleTapUp(e);
            }
        });
    }

    /**
     * Returns a fixed zero width.
     */
    public float getmLeftPriceTextWidth() {
        return 0.0f;
    }

    public float getExcludeTimeHeight() {
        return mExcludeTimeHeight;
    }

    public float getTrueWidth() {
        return mWidth;
    }

    /**
     * A null or empty list is ignored, so the previous data stays on screen. timeLabels is stored
     * without a check, and updateData and the axis labels skip their work while it is null.
     */
    public void setData(ArrayList<MinuteHourBean> minuteHourBeanList, ArrayList<String> timeLabels, double basePrice) {
        if (minuteHourBeanList == null || minuteHourBeanList.size() <= 0) return;
        this.minuteHourBeans = minuteHourBeanList;
        this.basePrice = basePrice;
        this.mTimeLabels = timeLabels;
        postInvalidate();
    }

    public final void refreshLayout() {
        // Runs at the start of every onDraw. It takes the measured size, derives the plot height,
        // then rebuilds the scale arrays. An exception from updateData is caught here, so drawing
        // continues with the arrays from the previous frame.
        mHeight = getMeasuredHeight();
        mExcludeTimeHeight = mHeight - BOTTOM_AXIS_HEIGHT;
        mWidth = getMeasuredWidth();
        try {
            updateData();
        } catch (Exception e) {
            e.getMessage().toString();
        }
    }

    public final void updateData() throws Exception {
        // Without both beans and labels nothing is recomputed, and the previous arrays and
        // extremes are kept.
        if (null == minuteHourBeans || null == mTimeLabels) {
            return;
        }
        mLabelTextSize = getResources().getDimensionPixelSize(R.dimen.dimen_10sp);
        mYLabelTextSize = getResources().getDimensionPixelSize(R.dimen.dimen_10sp);

        // Example: a width of 1080 px and 241 labels give an xUnit of about 4.48 px.
        xUnit = mWidth / mTimeLabels.size();// 计算每一个点的宽度

        // 先算出最大和最小的值
        prices = new float[minuteHourBeans.size()];
        averages = new float[minuteHourBeans.size()];
        // One pass copies prices and averages into float arrays for buildLinePoints and tracks the
        // extremes. maxPrice and minPrice both start at the first price, and later zero prices are
        // skipped for the minimum. For prices 10, 0, 12, 9 the result is max 12 and min 9.
        for (int index = 0; index < minuteHourBeans.size(); index++) {
            prices[index] = (float) minuteHourBeans.get(index).getPrice();
            averages[index] = (float) minuteHourBeans.get(index).average;
            // 找出最大值
            if (index == 0) {
                maxPrice = minuteHourBeans.get(index).getPrice();
                minPrice = minuteHourBeans.get(index).getPrice();
            }
            if (minuteHourBeans.get(index).getPrice() > maxPrice) {
                maxPrice = minuteHourBeans.get(index).getPrice();
            }
            // 找出最小值
            if (minuteHourBeans.get(index).getPrice() != 0.0) {
                if (minuteHourBeans.get(index).getPrice() < minPrice) {
                    minPrice = minuteHourBeans.get(index).getPrice();
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every frame re-measures and rescales before drawing, so size changes and new data need
        // no separate layout step.
        refreshLayout();

        // Draw order sets the layering: grid, fill, labels, average line, then the price line with
        // its markers on top. The price curve must follow the average line because both call
        // buildLinePoints, which overwrites highPoint and lowPoint, and drawHighLowMarkers must
        // see the values from the price series. A failure in drawFill only skips the fill.
        drawGrid(canvas);
        try {
            drawFill(canvas);
        } catch (Exception e) {
            new StringBuilder().append("onDraw: ").append(e.toString());
        }
        drawAxisLabels(canvas);
        drawAverageLine(canvas);
        drawPriceCurve(canvas);
    }

    public double priceToY(double price) {
        // Maps a price linearly onto 0 to mExcludeTimeHeight, with values[0] at the top and
        // values[1] at the bottom, and returns the two ends exactly. Example: a range of 110 to
        // 90, a plot height of 400 and a price of 100 give 400 - (100 - 90) / (20 / 400) = 200.
        // The price passes through a Float first, so it is reduced to float precision before
        // scaling.
        double[] values = TextMeasureUtils.computeAxisRange(maxPrice, minPrice, basePrice);
        if (price == values[0]) {
            return 0;
        } else if (price == values[1]) {
            return mExcludeTimeHeight;
        }
        double height = mExcludeTimeHeight - (new Float(price) - values[1]) / ((values[0] - values[1]) / mExcludeTimeHeight);
        return height;

    }

    /**
     * 找出点的集合中的最大值及其坐标
     */
    public void findHighPoint(float[] prices, float xUnit, float mHeight, float minPrice, float offsetX, float offsetY, float pd) {
        // Keeps the first index that holds the largest value, since only a strictly greater value
        // replaces it. prices must not be empty, because prices[0] is read before the loop. pd is
        // price units per pixel; offsetY shifts the x coordinate and offsetX the y coordinate.
        float maxPrice = prices[0];
        int index = 0;
        for (int i = 1; i < prices.length; i++) {
            if (prices[i] > maxPrice) {
                maxPrice = prices[i];
                index = i;
            }
        }
        this.highestValue = maxPrice;
        highPoint = new float[]{offsetY + index * xUnit, offsetX + mHeight - (maxPrice - minPrice) / pd};
    }

    /**
     * 找出点的集合中的最小值及其坐标
     */
    public final void findLowPoint(float[] prices, float xUnit, float mHeight, float minPrice, float offsetX, float offsetY, float pd) {
        // Mirror of findHighPoint for the first smallest value. The local named maxPrice holds the
        // running minimum, and zero entries count here, unlike in updateData.
        float maxPrice = prices[0];
        int index = 0;
        for (int i = 1; i < prices.length; i++) {
            if (prices[i] < maxPrice) {
                maxPrice = prices[i];
                index = i;
            }
        }
        this.lowestValue = maxPrice;
        lowPoint = new float[]{offsetY + index * xUnit, offsetX + mHeight - (maxPrice - minPrice) / pd};
    }

    // The line points is to drawLine
    public final float[] buildLinePoints(float[] prices, float xUnit, float mHeight, float maxPrice, float lowPrice, boolean mark, float offsetX, float offsetY) {
        // Four floats per segment, x0 y0 x1 y1, joining point i to point i + 1 in the layout
        // canvas.drawLines expects. The array has room for prices.length segments but only length
        // - 1 are filled, so the last four entries stay zero.
        float[] points = new float[prices.length * 4];
        float pd;
        // pd is price units per pixel. Example: a top of 110, a bottom of 90 and a height of 400
        // give pd 0.05, so a price of 100 lands 10 / 0.05 = 200 px above the bottom.
        pd = (maxPrice - lowPrice) / mHeight;
        for (int i = 0; i < prices.length - 1; i++) {
            // With mark false, a segment whose start price is zero is skipped and its four entries
            // stay zero. Only the start is checked, so a segment ending at a zero price still runs
            // to the y of 0 on the scale.
            if (!mark && prices[i] == 0) {
                continue;
            }
            points[i * 4 + 0] = offsetY + i * xUnit;
            points[i * 4 + 1] = offsetX + mHeight - (prices[i] - lowPrice) / pd;
            points[i * 4 + 2] = offsetY + (i + 1) * xUnit;
            points[i * 4 + 3] = offsetX + mHeight - (prices[i + 1] - lowPrice) / pd;
        }
        // Also records the extremes of this series in fields, which drawHighLowMarkers relies on.
        findHighPoint(prices, xUnit, mHeight, lowPrice, offsetX, offsetY, pd);
        findLowPoint(prices, xUnit, mHeight, lowPrice, offsetX, offsetY, pd);
        return points;
    }

    public void setCrossView(CrossView crossView, String typeCode) {
        // crossView must not be null, since the type code is passed to it at once.
        this.crossView = crossView;
        this.crossView.setTypeCode(typeCode);
    }

    //十字线滑动过程中更改右侧标记
    @Override
    public void onCrossMove(float x, float y) {
        // Exceptions are swallowed here, so a failure while building the quote leaves the cross
        // unchanged.
        try {
            if (null == crossView || minuteHourBeans == null || minuteHourBeans.size() == 0) {
                return;
            }
            // Rounds x to the nearest slot index. Example: with xUnit 4, x 9.9 gives 2.475, which
            // rint turns into 2; x 10 gives 2.5, which rint rounds to the even 2. Indices past the
            // data clamp to the last bean, so dragging right of the latest point keeps the cross
            // on it.
            int position = (int) Math.rint(new Double(x) / new Double(xUnit));
            if (position >= minuteHourBeans.size()) {
                MinuteHourBean bean = minuteHourBeans.get(minuteHourBeans.size() - 1);
                float yPosition = (float) priceToY(bean.getPrice());
                CrossPoint data = new CrossPoint((minuteHourBeans.size() - 1) * xUnit, yPosition);
                // The cross shows the price as the double's string form, plus the bean's time and
                // percent.
                data.price = bean.getPrice() + "";
                data.time = bean.getTime();
                data.rate = bean.getPercent();
                crossView.setQuote(data);
                // The first display of the cross reports a tracking event with is_visibility set
                // to true. Later moves only update the quote.
                if (crossView.getVisibility() == View.GONE) {
                    crossView.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_visibility", true);
                    EventTracker.track(274, bundle);
                }
                return;
            }
            MinuteHourBean bean = minuteHourBeans.get(position);
            float yPosition = (float) priceToY(bean.getPrice());
            CrossPoint data = new CrossPoint(position * xUnit, yPosition);
            data.price = bean.getPrice() + "";
            data.time = bean.getTime();
            data.rate = bean.getPercent();
            crossView.setQuote(data);
            if (crossView.getVisibility() == View.GONE) {
                crossView.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_visibility", true);
                EventTracker.track(274, bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Read from XML. When true, onTouchEvent returns false and drawPercentLabels leaves out the
     * right-hand percent column.
     */
    public boolean touchEnabled;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Every event goes to the detector first, so long press and single tap are recognized
        // alongside the drag handling below.
        if (gestureDetector != null) gestureDetector.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Drags move the cross only after a long press has made it visible. x is pinned to
                // 0 as in onLongPress.
                if (crossView != null && crossView.getVisibility() != View.GONE) {
                    if (event.getX() > 0) {
                        onCrossMove(event.getX(), event.getY());
                    } else {
                        onCrossMove(0, event.getY());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger hides the cross.
                if (crossView != null) {
                    crossView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        // With touchEnabled true the event is reported as not consumed; under Android dispatch, a
        // false result for ACTION_DOWN means the rest of that gesture is not delivered here.
        // Otherwise each event is consumed.
        if (touchEnabled) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * 绘制分时线的黄色的均线
     */
    public final void drawAverageLine(Canvas canvas) {
        int mAveragePriceLineColor = Color.parseColor("#FF9406");
        if (canvas == null) return;
        if (averages == null || averages.length == 0) return;
        float[] mMaxAndMin = TextMeasureUtils.findMaxMin(averages);
        // 最大值和最小值均为0.01时不绘制均线
        if (mMaxAndMin[0] == 0.01f && mMaxAndMin[1] == 0.01f) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(mAveragePriceLineColor);
        paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 1.0f));
        // Uses the same axis range as the price line, so both lines share one vertical scale.
        // Passing mark false skips segments that start at a zero average.
        double[] diffValue = TextMeasureUtils.computeAxisRange(maxPrice, minPrice, basePrice);
        canvas.drawLines(buildLinePoints(averages, xUnit, mExcludeTimeHeight, (float) diffValue[0], (float) diffValue[1], false, 0, 0), paint);
        paint.reset();
    }

    /**
     * 绘制分时线外Y坐标的坐标轴
     */
    public final void drawGrid(Canvas canvas) {
        if (canvas == null) return;
        if (minuteHourBeans == null || minuteHourBeans.size() <= 0) {
            return;
        }
        String gridColorString = "#DDDDDD";
        if (nightMode) {
            gridColorString = "#60626E";
        }
        int gridColor = Color.parseColor(gridColorString);
        int axisColor = Color.parseColor(gridColorString);
        // Clearing in CLEAR mode wipes the canvas to transparent before the grid is drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // 先画虚线
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // 实线段与间隔交替的长度
        paint.setPathEffect(new DashPathEffect(new float[]{8, 8, 8, 8}, 1));
        paint.setAntiAlias(true);
        paint.setColor(gridColor);
        // 画横向和纵向各三条虚线
        canvas.drawLine(0, (mExcludeTimeHeight * 2) / 4, mWidth, (mExcludeTimeHeight * 2) / 4, paint);
        canvas.drawLine((mWidth * 2) / 4, 0, (mWidth * 2) / 4, mExcludeTimeHeight, paint);
        canvas.drawLine(0, (mExcludeTimeHeight * 3) / 4, mWidth, (mExcludeTimeHeight * 3) / 4, paint);
        canvas.drawLine(0, (mExcludeTimeHeight * 1) / 4, mWidth, (mExcludeTimeHeight * 1) / 4, paint);
        canvas.drawLine((mWidth * 3) / 4, 0, (mWidth * 3) / 4, mExcludeTimeHeight, paint);
        canvas.drawLine((mWidth * 1) / 4, 0, (mWidth * 1) / 4, mExcludeTimeHeight, paint);
        // 再画底部的实线
        paint.reset();
        paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 1.0f));
        paint.setColor(axisColor);
        // The solid base line is drawn 2 px above the bottom of the plot.
        canvas.drawLine(0, mExcludeTimeHeight - 2, mWidth, mExcludeTimeHeight - 2, paint);
        paint.reset();
    }

    /**
     * 绘制分时线下面阴影
     */
    public final void drawFill(Canvas canvas) throws Exception {
        // 画 分时线下面的填充色
        if (canvas == null) {
            return;
        }
        if (minuteHourBeans == null || minuteHourBeans.size() <= 0) {
            return;
        }
        int fillColor = Color.parseColor("#FFE0EAFF");
        Path fillPath = new Path();// 画笔的路径
        // The outline starts at the bottom left, rises to the first price and follows each point.
        // It then drops to the bottom at size * xUnit, one slot right of the last point, before
        // closing.
        fillPath.moveTo(0, mExcludeTimeHeight);
        fillPath.lineTo(0, (float) priceToY(minuteHourBeans.get(0).getPrice()));
        for (int i = 0; i < minuteHourBeans.size(); i++) {
            fillPath.lineTo(i * xUnit, (float) priceToY(minuteHourBeans.get(i).getPrice()));
        }

        fillPath.lineTo(minuteHourBeans.size() * xUnit, mExcludeTimeHeight);
        fillPath.close();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // 设置填充的画笔颜色
        paint.setColor(fillColor);
        // save and restore keep the clip from limiting later drawing, and drawColor paints only
        // inside the clipped area.
        canvas.save();
        // 设置绘制的区域
        canvas.clipPath(fillPath);
        canvas.drawColor(fillColor);
        canvas.restore();
    }

    /**
     * 在分时线图内画指定价格的标记线
     */
    public void drawPriceMarkLine(Canvas canvas, double priceMarkLinePrice) {
        // Draws a dashed line across the full width at the price's y, and a boxed label at the
        // right edge at the same y. The label text comes from the numberFormat field passed
        // through CommonUtils.toDisplayText.
        DashPathEffect dash = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);// 设置抗锯齿
        paint.setStyle(Paint.Style.STROKE);// 设置线框类型
        paint.setColor(Color.parseColor("#FF5376"));
        paint.setStrokeWidth(2.0f);
        paint.setPathEffect(dash);// 设置虚线
        canvas.drawLine(0, (float) priceToY(priceMarkLinePrice), mWidth, (float) priceToY(priceMarkLinePrice), paint);
        paint.reset();
        drawRightLabel(canvas, (float) priceToY(priceMarkLinePrice), CommonUtils.toDisplayText(numberFormat.format(priceMarkLinePrice)));
    }

    /**
     * Reads highPoint, lowPoint, highestValue and lowestValue as the last buildLinePoints call
     * left them, so it must run after the price line is built.
     */
    public final void drawHighLowMarkers(Canvas canvas) {
        int highLabelColor = Color.parseColor("#FFFF2D48");
        int lowLabelColor = Color.parseColor("#FF0BB483");
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setAntiAlias(true);// 设置抗锯齿
        labelPaint.setColor(highLabelColor);
        labelPaint.setStrokeWidth(ConvertUtils.dp2px(1));
        labelPaint.setFakeBoldText(true);
        float topX = highPoint[0];
        float topY = highPoint[1];
        float bottomX = lowPoint[0];
        float bottomY = lowPoint[1];
        float plotBottom = mExcludeTimeHeight - LABEL_PADDING;
        float[] line;
        RectF bgRectF = new RectF();
        // 最高点标记
        if (topY < 100) {
            if (mWidth - topX < 200) {
                line = new float[]{topX, topY, topX - 80, topY};
                bgRectF.left = topX - 100 - 70;
                bgRectF.right = topX - 60;
            } else {
                line = new float[]{topX, topY, topX + 80, topY};
                bgRectF.left = topX + 60;
                bgRectF.right = topX + 100 + 70;
            }
            bgRectF.top = topY - 20 - 5;
            bgRectF.bottom = topY + 20 + 5;
        } else {
            line = new float[]{topX, topY, topX, topY - 40, topX, topY - 40, topX + 80, topY - 40};
            bgRectF.top = topY - 40 - 20 - 5;
            bgRectF.bottom = topY - 40 + 20 + 5;
            bgRectF.left = topX + 60;
            bgRectF.right = topX + 100 + 70;
        }
        canvas.drawLines(line, labelPaint);
        // labelPaint keeps the default fill style, so the rounded box is filled and the white text
        // is drawn over it later.
        canvas.drawRoundRect(bgRectF, 5, 5, labelPaint);

        // 最低点标记
        RectF rectF = new RectF();
        // The low marker mirrors the high one. Within 100 px of plotBottom, which is 5 px above
        // the plot bottom, it uses a horizontal leader; otherwise its leader first goes down 40
        // px.
        if ((plotBottom - bottomY) < 100) {
            if (mWidth - bottomX < 200) {
                line = new float[]{bottomX, bottomY, bottomX - 80, bottomY};
                rectF.left = bottomX - 100 - 70;
                rectF.right = bottomX - 60;
            } else {
                line = new float[]{bottomX, bottomY, bottomX + 80, bottomY};
                rectF.left = bottomX + 60;
                rectF.right = bottomX + 100 + 70;
            }
            rectF.top = bottomY - 20 - 5;
            rectF.bottom = bottomY + 20 + 5;
        } else {
            line = new float[]{bottomX, bottomY, bottomX, bottomY + 40, bottomX, bottomY + 40, bottomX + 80, bottomY + 40};
            rectF.left = bottomX + 60;
            rectF.top = bottomY + 40 - 20 - 5;
            rectF.right = bottomX + 100 + 70;
            rectF.bottom = bottomY + 40 + 20 + 5;
        }
        labelPaint.setColor(lowLabelColor);
        canvas.drawLines(line, labelPaint);
        canvas.drawRoundRect(rectF, 5, 5, labelPaint);

        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(mLabelTextSize);
        String highText = PriceFormatter.format(highestValue);
        String lowText = PriceFormatter.format(lowestValue);
        float highTextWidth = TextMeasureUtils.measureText(labelPaint, highText);
        float lowTextWidth = TextMeasureUtils.measureText(labelPaint, lowText);
        // Text sits in a 70 px slot that starts 80 px from the point and is centered by (70 -
        // width) / 2. The baseline is 10 px below the end of the leader. Example: a 50 px wide
        // label on the right starts at x + 80 + 10.
        if (topY < 100) {
            if (mWidth - topX < 200) {
                canvas.drawText(highText, topX - 80 - 70 + (70 - highTextWidth) / 2, topY + 10, labelPaint);
            } else {
                canvas.drawText(highText, topX + 80 + (70 - highTextWidth) / 2, topY + 10, labelPaint);
            }
        } else {
            canvas.drawText(highText, topX + 80 + (70 - highTextWidth) / 2, topY - 40 + 10, labelPaint);
        }

        if ((plotBottom - bottomY) < 100) {
            if (mWidth - bottomX < 200) {
                canvas.drawText(lowText, bottomX - 80 - 70 + (70 - lowTextWidth) / 2, bottomY + 10, labelPaint);
            } else {
                canvas.drawText(lowText, bottomX + 80 + (70 - lowTextWidth) / 2, bottomY + 10, labelPaint);
            }
        } else {
            canvas.drawText(lowText, bottomX + 80 + (70 - lowTextWidth) / 2, bottomY + 40 + 10, labelPaint);
        }
        labelPaint.reset();
    }

    public final void drawPriceCurve(Canvas canvas) {
        int mMinuteLineColor = Color.parseColor("#FF2462F5");
        if (canvas == null) return;
        if (prices == null || prices.length == 0) return;
        double[] diffValue = TextMeasureUtils.computeAxisRange(maxPrice, minPrice, basePrice);
        float[] mMaxAndMin = null;
        // The local max and min start at 0, so max is never below 0 and min never above it. Both
        // stay 0 when every price is 0, and the line is then skipped.
        if (prices != null) {
            mMaxAndMin = new float[2];
            float max = 0.0f;
            float min = 0.0f;
            for (float value : prices) {
                max = max > value ? max : value;
                min = min < value ? min : value;
            }
            mMaxAndMin[0] = max;
            mMaxAndMin[1] = min;
        }
        if (0.0f == mMaxAndMin[0] && 0.0f == mMaxAndMin[1]) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(mMinuteLineColor);
        paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 0.88f));
        canvas.drawLines(buildLinePoints(prices, xUnit, mExcludeTimeHeight, (float) diffValue[0], (float) diffValue[1], false, 0, 0), paint);
        paint.reset();
        // Markers are drawn last so they sit above the line, using the points buildLinePoints has
        // just set from the price series.
        drawHighLowMarkers(canvas);
    }


    //绘制右侧标记
    public final void drawRightLabel(Canvas canvas, float y, String priceStr) {
        //绘制背景           //绘制外线条
        Paint paint = new Paint();
        // The box is the text width plus 10 px and one text height tall, centered on y, then
        // shifted to stay inside 0 to getHeight(). The baseline still follows y, so near an edge
        // the text can sit off the box center. This method uses the view's getWidth and getHeight,
        // not the cached mWidth and mHeight.
        paint.setAntiAlias(true);
        paint.setTextSize(getResources().getDimension(R.dimen.dimen_10sp));
        paint.setColor(Color.parseColor("#333333"));
        float textWidth = TextMeasureUtils.measureText(paint, priceStr) + 10;
        Paint paintBg = new Paint();
        paintBg.setColor(Color.parseColor("#F74F54"));
        paintBg.setStyle(Paint.Style.FILL);
        paintBg.setStrokeWidth(0.001f);
        float textHeight = TextMeasureUtils.getTextHeight(getResources().getDimension(R.dimen.dimen_10sp));
        float top = y - (textHeight / 2);
        float bottom = y + (textHeight / 2);
        if (top < 0) {
            top = 0;
            bottom = top + textHeight;
        } else if (bottom > getHeight()) {
            bottom = getHeight();
            top = bottom - textHeight;
        }
        // Filled first, then the same rectangle is stroked in black as the outline.
        canvas.drawRect(getWidth() - textWidth, top, getWidth() - 1, bottom, paintBg);
        paintBg.setColor(Color.BLACK);
        paintBg.setStyle(Paint.Style.STROKE);
        canvas.drawRect(getWidth() - textWidth, top, getWidth() - 1, bottom, paintBg);
        paint.setTextAlign(Paint.Align.RIGHT);
        float baseline = y + TextMeasureUtils.getSampleTextHeight(getResources().getDimension(R.dimen.dimen_10sp)) / 2;
        canvas.drawText(priceStr, getWidth() - 5, baseline, paint);
    }

    public void drawAxisLabels(Canvas canvas) {
        // 画左侧一排的点位 和 右侧的分时的百分比
        if (minuteHourBeans == null || mTimeLabels == null) return;
        // Both label passes need beans and time labels.
        drawPercentLabels(canvas);
        drawTimeLabels(canvas);// 下边的字
    }

    public final String formatPrice(double price) {
        String priceText;
        // With a contract set, the text comes from CommonUtils.joinWithUnit applied to the price's
        // default string. Otherwise the price is truncated to an int, so 123.9 shows as 123 and
        // -0.5 as 0.
        if (!TextUtils.isEmpty(contract)) {
            priceText = CommonUtils.joinWithUnit(contract, price + "");
        } else {
            priceText = String.valueOf((int) price);
        }
        return priceText;
    }

    //底部时间标记
    public final void drawTimeLabels(Canvas canvas) {
        if (canvas == null) return;
        if (minuteHourBeans == null || minuteHourBeans.size() == 0) return;
        try {
            int mColorLabelText = Color.parseColor("#BFBFBF");
            // Five labels at indices 0, size / 4, size / 2, 3 * size / 4 and size - 1; for
            // example, 241 labels pick 0, 60, 120, 180 and 240. An empty list makes get throw, the
            // catch below absorbs it, and no time labels are drawn.
            int size = mTimeLabels.size();
            ArrayList<String> dateLabels = new ArrayList<>();
            dateLabels.add(mTimeLabels.get(0));
            dateLabels.add(mTimeLabels.get(size / 4));
            dateLabels.add(mTimeLabels.get(size / 2));
            dateLabels.add(mTimeLabels.get(size * 3 / 4));
            dateLabels.add(mTimeLabels.get(size - 1));

            //绘制标记文本
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(mLabelTextSize);
            //将字体设置为DIN字体
            paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-Medium.ttf"));
            paint.setColor(mColorLabelText);
            paint.setTextAlign(Paint.Align.LEFT);
            // The first label is left-aligned at x 0 and the last is right-aligned at mWidth, so
            // neither runs past an edge. The middle three are centered on the quarter lines by
            // subtracting half their measured width. Every baseline is labelBottomMargin above the
            // view bottom, and the typeface is loaded from assets on each draw.
            canvas.drawText(dateLabels.get(0), 0, mHeight - labelBottomMargin, paint);

            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(dateLabels.get(1), mWidth / 4 - TextMeasureUtils.getTextWidth(mLabelTextSize, dateLabels.get(1)) / 2, mHeight - labelBottomMargin, paint);

            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(dateLabels.get(2), mWidth / 2 - TextMeasureUtils.getTextWidth(mLabelTextSize, dateLabels.get(2)) / 2, mHeight - labelBottomMargin, paint);


            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(dateLabels.get(3), mWidth * 3 / 4 - TextMeasureUtils.getTextWidth(mLabelTextSize, dateLabels.get(3)) / 2, mHeight - labelBottomMargin, paint);

            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(dateLabels.get(4), mWidth, mHeight - labelBottomMargin, paint);
        } catch (Exception e) {

        }
    }

    public ArrayList<MinuteHourBean> getmMinuteHourBeans() {
        return minuteHourBeans;
    }

    public float getxUnit() {
        return xUnit;
    }


    //左侧价格与右侧百分比标记
    public void drawPercentLabels(Canvas canvas) {
        if (canvas == null) return;
        // Builds five evenly spaced price rows, symmetric around basePrice, from the larger of the
        // distances between basePrice and the ends of the range. Example: basePrice 100 and a
        // range of 104 to 97 give +4% and -3%, so commonPercent is 0.04 and diffPrice is 4. The
        // left labels then read 104, 102, 100, 98 and 96, and the right side shows 4%, 2%, 0.00%,
        // -2% and -4% as formatted by TextMeasureUtils.formatPercent.
        double[] diffValue = TextMeasureUtils.computeAxisRange(maxPrice, minPrice, basePrice);
        double topMaxPercent = diffValue[0];
        double bottomMinPercent = diffValue[1];
        //比较正区间和负区间谁的百分比大，就按照谁的百分比进行划分
        double percentOfPositive = (topMaxPercent - basePrice) / basePrice;
        double percentOfNegative = (bottomMinPercent - basePrice) / basePrice;
        //这个commonPercent=percentOfPositive和percentOfNegative中绝对值最大的
        double commonPercent = Math.abs(percentOfPositive) > Math.abs(percentOfNegative) ? percentOfPositive : percentOfNegative;
        double commonPercent_1_2 = commonPercent / 2;
        double diffPrice;
        double positivePrice = Math.abs(topMaxPercent - basePrice);
        double negativePrice = Math.abs(bottomMinPercent - basePrice);
        if (positivePrice > negativePrice) {
            diffPrice = positivePrice;
        } else {
            diffPrice = negativePrice;
        }
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);

        String priceText1, priceText2, priceText3, priceText4, priceText5;

        priceText1 = formatPrice(basePrice);
        priceText2 = formatPrice(basePrice + diffPrice);
        double diffPrice_1_2 = diffPrice / 2;
        priceText3 = formatPrice((basePrice + diffPrice_1_2));
        priceText4 = formatPrice((basePrice - diffPrice_1_2));
        priceText5 = formatPrice((basePrice - diffPrice));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mYLabelTextSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-Medium.ttf"));
        // holeOfText is half of the ascent minus the descent. Adding it to a grid y roughly
        // centers the text on that line.
        float holeOfText = (Math.abs(paint.ascent()) - paint.descent()) / 2;
        // getTrendColor(1, 0) colors the two upper rows, (0, 0) gives the middle row its neutral
        // color, and (0, 1) colors the two lower rows. The upper and lower colors match the high
        // and low markers.
        paint.setColor(getTrendColor(1, 0));
        // The top row uses a fixed 40 px baseline and the bottom row sits 4 px above the plot
        // bottom instead of being centered, which keeps both inside the plot.
        if (!touchEnabled)
            canvas.drawText(TextMeasureUtils.formatPercent(Math.abs(commonPercent)), mWidth - 8, 0 + 40, paint);

        paint.setTextAlign(Paint.Align.LEFT);
        //左边只记录点位数值，并正负顺序和高低顺序保持一致
        canvas.drawText(priceText2, 0 + LABEL_PADDING * 2, 0 + 40, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        if (!touchEnabled)
            canvas.drawText(TextMeasureUtils.formatPercent(Math.abs(commonPercent_1_2)), mWidth - 8, mExcludeTimeHeight * 1 / 4 + holeOfText, paint);

        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(priceText3, 0 + LABEL_PADDING * 2, mExcludeTimeHeight * 1 / 4 + holeOfText, paint);
        paint.setColor(getTrendColor(0, 0));
        paint.setTextAlign(Paint.Align.RIGHT);
        if (!touchEnabled)
            canvas.drawText("0.00%", mWidth - 8, mExcludeTimeHeight / 2 + holeOfText, paint);

        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(priceText1, 0 + LABEL_PADDING * 2, mExcludeTimeHeight / 2 + holeOfText, paint);
        paint.setColor(getTrendColor(0, 1));
        paint.setTextAlign(Paint.Align.RIGHT);
        if (!touchEnabled)
            canvas.drawText("-" + TextMeasureUtils.formatPercent(Math.abs(commonPercent_1_2)), mWidth - 8, mExcludeTimeHeight * 3 / 4 + holeOfText, paint);

        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(priceText4, 0 + LABEL_PADDING * 2, mExcludeTimeHeight * 3 / 4 + holeOfText, paint);

        paint.setTextAlign(Paint.Align.RIGHT);
        if (!touchEnabled)
            canvas.drawText("-" + TextMeasureUtils.formatPercent(Math.abs(commonPercent)), mWidth - 8, mExcludeTimeHeight - 4f, paint);

        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(priceText5, 0 + LABEL_PADDING * 2, mExcludeTimeHeight - 4f, paint);
        paint.reset();
    }

    public int getTrendColor(double pricepercentFirst, double pricePercentSecond) {
        // Equal arguments return the same neutral color whatever nightMode is. A first argument
        // below the second returns the low marker's color, and any other pair returns the high
        // marker's color.
        if (pricepercentFirst == pricePercentSecond) {
            return nightMode ? Color.parseColor("#999999") : Color.parseColor("#999999");
        }
        return pricepercentFirst < pricePercentSecond ? Color.parseColor("#FF0BB483") : Color.parseColor("#FF2D48");
    }

    public void setIsRest(boolean isRest) {
        // Read only by the single-tap handler.
        this.isRest = isRest;
    }

    public LightningView mLightningView;

    public void setLightingView(LightningView mLightningView) {
        // A tap toggles and places this view, and while it is not GONE, long presses do not show
        // the cross.
        this.mLightningView = mLightningView;
    }

    public void setOffsetXUnit(int offsetXUnit) {
        this.offsetXUnit = offsetXUnit;
    }

    public void setContract(String contract) {
        // Switches formatPrice from integer text to CommonUtils.joinWithUnit, taking effect on the
        // next draw.
        this.contract = contract;
    }
}
