/*
 * Hosts a CustomLineChart and turns a list of time-slot beans into one line data set, keeping the
 * last price current. setContract resets dataLoaded, and setBeans or addOrUpdateBean fill beans.
 * refreshChartData then rebuilds entries with the list index as x and the bean's last price as y,
 * places a dashed last-price limit line, pads the x axis by 30 slots and scrolls the view on the
 * first load. updateLastPrice later patches the last entry and the limit line in place, but only
 * after that first load. The gesture listener and dispatchTouchEvent share the dragging flag to
 * decide whether a tap highlights a point and turns on check mode.
 */
package com.gartetro.buy.ui.trade.minute_hour.views;

import androidx.annotation.Nullable;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.data.Entry;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.entity.OtherKlineBean;
import com.gartetro.buy.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppConfig;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import unnamed.PriceFormatter;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class CustomLineChartLayout extends LinearLayout {

    /**
     * Found in the inflated layout by R.id.chart; that view must be a CustomLineChart or the cast
     * fails.
     */
    public CustomLineChart chart;
    /**
     * Ordered list whose positions become the entries' x values.
     */
    public List<OtherKlineBean> beans;
    public String contract;
    public boolean dragging;
    /**
     * False after setContract until the next refreshChartData that has data; it gates the initial
     * scroll and updateLastPrice.
     */
    public boolean dataLoaded;

    public CustomLineChartLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        beans = new ArrayList<>();

        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_line_chart, this);

        chart = (CustomLineChart) view.findViewById(R.id.chart);

        setupChart();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new touch starts undragged, so a tap after an earlier scroll highlights.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) dragging = false;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A bean with an equal getTime_() is replaced in place, otherwise the new bean is appended.
     * The list keeps one bean per time key, and a new time takes the highest x.
     */
    public final void addOrUpdateBean(OtherKlineBean bean) {

        for (int i = 0; i < beans.size(); i++) {

            if (beans.get(i).getTime_().equals(bean.getTime_())) {
                beans.set(i, bean);
                return;
            }
        }

        beans.add(bean);
    }

    public final LimitLine createLastLimitLine(String last) {
        // The string is parsed twice, as a float for the line's position and as a double for its
        // color; a non-numeric string throws NumberFormatException.
        LimitLine ll1 = new LimitLine(Float.parseFloat(last), last);
        ll1.enableDashedLine(10, 10, 20);
        ll1.setTextSize(10f);
        ll1.setTextColor(Color.WHITE);
        ll1.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "DIN-Regular.otf"));
        ll1.setLineColor(getPriceColor(Double.parseDouble(last)));
        // This second setTextColor replaces the white set above, so the label takes the line's
        // color.
        ll1.setTextColor(getPriceColor(Double.parseDouble(last)));

        return ll1;
    }

    /**
     * Only hour and minute are read, in the default time zone, so the result is that clock time on
     * the epoch day, not on today.
     */
    public long parseTimeMillis(String dataTimeString) {
        DateFormat sdf_date = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = sdf_date.parse(dataTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public final int getPriceColor(double price) {
        int color = getResources().getColor(com.gartetro.base.R.color.textColorGray);
        if (TextUtils.isEmpty(contract)) {
            return getResources().getColor(com.gartetro.base.R.color.textColorGray);
        }

        double cur_open = 0;
        // The reference price is the close of the quote whose goods code equals contract. With
        // several matches the last one wins; with none it stays 0.
        for (GoodsEntity goods : AppConfig.goodsList) {
            if (contract.equals(goods.getCode())) {
                cur_open = PriceFormatter.toDouble(goods.getQuote().getClose());
            }
        }

        // The three checks are independent. For a close of 100, a price of 101 gives textColorRed,
        // 100 gives gray and 99 gives textColorGreen. A NaN price matches none of them and keeps
        // the gray default.
        color = price > cur_open
                ? getResources().getColor(com.gartetro.base.R.color.textColorRed) : color;
        color = price == cur_open
                ? getResources().getColor(com.gartetro.base.R.color.textColorGray) : color;
        color = price < cur_open
                ? getResources().getColor(com.gartetro.base.R.color.textColorGreen) : color;

        return color;
    }

    public final void setupChart() {
        YAxisRenderer rightYAxisRenderer = new YAxisRenderer(chart.getViewPortHandler(), chart.getAxisRight(), chart.getTransformer(YAxis.AxisDependency.RIGHT));
        chart.setNoDataText("");
        chart.setRendererRightYAxis(rightYAxisRenderer);
        // Only the bottom keeps a 20 dp offset, the strip where the x labels and the highlight
        // time box are drawn.
        chart.setViewPortOffsets(0, 0, 0, Utils.convertDpToPixel(20));
        chart.getLegend().setEnabled(false); // 是否绘制图例
        chart.getDescription().setText("");// 描述内容
        // A minimum x scale of 5 keeps the chart zoomed in at least five times horizontally, so at
        // most a fifth of the x range shows at once.
        chart.setScaleMinima(5f, 1f);

        // dragging becomes true on scroll and false when a pinch begins or a new touch goes down.
        // A tap that arrives while it is true does not highlight.
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onLongPress(MotionEvent me) {

            }

            @Override
            public void onScaleBegin(MotionEvent me, ViewPortHandler.ScaleAxis scaleAxis) {
                dragging = false;
            }

            @Override
            public void onScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onScaleEnd(MotionEvent me, ViewPortHandler.ScaleAxis scaleAxis) {
                // Ending a pinch turns check mode off and clears the highlight.
                chart.setCheckMode(false);
                chart.highlightValue(null);
            }

            @Override
            public void onScroll(MotionEvent me, float disX, float disY) {
                dragging = true;
            }

            @Override
            public void onFling(MotionEvent me, MotionEvent toMe, float xVel, float yVel) {
            }

            @Override
            public void onDoubleTap(MotionEvent me) {

            }

            @Override
            public void onSingleTapUp(MotionEvent me) {
                if (dragging) return;

                // Check mode is turned on before the highlight at the tap point is passed to highlightValue.
                chart.setCheckMode(true);
                Highlight highlight = chart.getHighlightByTouchPoint(me.getX(), me.getY());
                chart.highlightValue(highlight);
            }
        });

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();

        {
            leftAxis.setEnabled(false);
        }

        {
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// x轴的位置
            xAxis.setDrawGridLines(false);// 画格网线
            xAxis.setGridColor(Color.parseColor("#33cccccc"));// 格网颜色
            xAxis.setGridLineWidth(0.5f);// 格网线宽
            xAxis.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-Medium.ttf"));// 字体
            xAxis.setTextSize(10f);// 字体大小
            xAxis.setTextColor(Color.parseColor("#BFBFBF"));// 字体颜色
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    // Labels are blank while there is no data or no data set.
                    if (chart.getLineData() == null) return "";
                    if (chart.getLineData().getDataSets() == null
                            || chart.getLineData().getDataSets().size() == 0)
                        return "";
                    // 时间
                    IDataSet dataSet = chart.getLineData().getDataSetByIndex(0);
                    // value is an x position. Past the last entry, the time is extrapolated at one
                    // minute per slot from the last bean's uptime, which covers the 30 padding
                    // slots. With 100 entries, value 105 gives the last uptime plus (105 - 100 +
                    // 1) = 6 minutes.
                    long millis = 0;
                    // 将要展示的格子
                    if (value > dataSet.getEntryCount() - 1) {
                        // 超过最后一个格子
                        Entry entry = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1);
                        millis = ((OtherKlineBean) entry.getData()).getUptime()
                                + 1 * 60 * 1000 * ((int) (value - dataSet.getEntryCount() + 1));
                    } else {
                        // Inside the range the cast truncates, so value 42.7 reads entry 42.
                        Entry entry = dataSet.getEntryForIndex((int) value);
                        millis = ((OtherKlineBean) entry.getData()).getUptime();
                    }
                    // Formatted like the highlight label: default time zone, zero-padded HH:mm.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(millis);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    String content = "";

                    if (hour < 10)
                        content += "0" + hour;
                    else
                        content += hour;
                    content += ":";
                    if (minute < 10)
                        content += "0" + minute;
                    else
                        content += minute;
                    return content;
                }
            });
        }

        {
            rightAxis.setDrawGridLines(false);// 画格网线
            rightAxis.setGridColor(Color.parseColor("#33cccccc"));// 格网颜色
            rightAxis.setGridLineWidth(0.5f);// 格网线宽
            rightAxis.setDrawAxisLine(false);// 画坐标轴
            // Labels sit inside the plot, 10 dp from the edge, with 10 labels across the range,
            // each formatted by PriceFormatter.
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            rightAxis.setTextSize(10f);// 字体大小
            rightAxis.setTextColor(Color.parseColor("#BFBFBF"));// 字体颜色
            rightAxis.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "DIN-Regular.otf"));// 字体
            rightAxis.setXOffset(Utils.convertDpToPixel(10));
            rightAxis.setLabelCount(10);
            rightAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return PriceFormatter.format(value);
                }
            });
        }
    }

    public void updateLastPrice(GoodsEntity entity) {
        double last = PriceFormatter.toDouble(entity.getQuote().getLast());

        // Nothing changes until refreshChartData has run once for the current contract and a data
        // set with at least one entry exists.
        if (!dataLoaded) return;
        if (chart == null) return;
        if (chart.getLineData() == null
                || chart.getLineData().getDataSetCount() == 0)
            return;

        IDataSet iLineDataSet = chart.getLineData().getDataSetByIndex(0);
        int entryCount = iLineDataSet.getEntryCount();
        if (entryCount == 0) return;
        // 更新最后的价格
        Entry entry = iLineDataSet.getEntryForIndex(entryCount - 1);
        // The entry is changed in place and only invalidate follows, with no setData, so the
        // existing data set is redrawn with the new y.
        entry.setY((float) last);

        // 更新最后价格线
        LimitLine ll1 = createLastLimitLine(String.valueOf(last));
        // Old limit lines are removed first, so the right axis shows a single last-price line.
        chart.getAxisRight().removeAllLimitLines();
        chart.getAxisRight().addLimitLine(ll1);
        // 刷新
        chart.invalidate();
    }

    public void refreshChartData() {
        // With no beans or no goods list, the chart keeps whatever data it already had.
        if (beans.size() == 0
                || AppConfig.goodsList == null)
            return;

        List<Entry> entries = new ArrayList<>();
        {
            for (OtherKlineBean bean : beans) {
                // x comes from indexOf, the first equal element, so it matches the loop position
                // when no two beans are equal. The bean rides along as entry data for the time
                // labels.
                Entry chartEntry = new Entry(beans.indexOf(bean)
                        , Float.parseFloat(bean.last));
                chartEntry.setData(bean);
                entries.add(chartEntry);
            }
        }
        Entry entryLast = entries.get(entries.size() - 1);
        OtherKlineBean otherKlineBean = beans.get(beans.size() - 1);

        // 线
        LineDataSet lineDataSet = new LineDataSet(entries, "分时");
        lineDataSet.setDrawHorizontalHighlightIndicator(false);// 画高亮线
        lineDataSet.setDrawCircles(false);// 画圆点
        lineDataSet.setDrawFilled(true);
        // 填充色
        lineDataSet.setFillColor(Color.parseColor("#F5F2FF"));
        // 线色
        lineDataSet.setColor(Color.parseColor("#FFFF2D48"));
        lineDataSet.setHighLightColor(Color.parseColor("#4877E6"));
        lineDataSet.setLineWidth(0.5f);// 线宽
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        LineData lineData = new LineData(lineDataSet);

        // Uses the last bean's last string, which setBeans may have replaced with the quote's
        // latest price.
        LimitLine ll1 = createLastLimitLine(otherKlineBean.last);
        chart.getAxisRight().removeAllLimitLines();
        chart.getAxisRight().addLimitLine(ll1);

        // The loop adds 30, so the axis ends 30 slots past the last point: a last x of 99 gives a
        // maximum of 129, and the x formatter labels those empty slots.
        float maxEntry = entryLast.getX();
        for (int i = 0; i < 30; i++) {
            maxEntry += 1;
        }
        chart.getXAxis().setAxisMaximum(maxEntry);

        // setData follows the axis maximum and the limit line, so the first draw of the new data
        // already uses both.
        chart.setData(lineData);
        if (!dataLoaded) {
            dataLoaded = true;
            // 在可见区域内的数量
            int count = beans.size();
            // count_real is the bean count / 5, clamped to 5..30, or 0 when the contract state is
            // 0. For example, 240 beans give 30 and 12 beans give 5. moveViewToX receives the last x minus
            // count_real.
            int count_real = count / 5;
            count_real = count_real > 30 ? 30 : count_real;
            count_real = count_real < 5 ? 5 : count_real;
            count_real = AppConfig.getContractState(contract) == 0 ? 0 : count_real;
            // moveViewToX puts the given x at the left edge of the view. The window opens
            // count_real slots before the last point, or on the last point itself when the
            // contract state is 0.
            chart.moveViewToX(entryLast.getX() - count_real);
        }
    }

    public void setBeans(List<OtherKlineBean> beans) {
        // The internal list is cleared and refilled from the argument, so later changes to the
        // caller's list do not reach it, though the bean objects are shared.
        this.beans.clear();
        {
            // 最后一个，设置为快照的最新价
            GoodsEntity goods = AppConfig.getGoods(contract);
            if (goods == null || beans.isEmpty()) {
                this.beans.addAll(beans);
                return;
            }
            OtherKlineBean otherKlineBean = beans.get(beans.size() - 1);
            // This writes into the caller's own last bean object. A null goods or an empty list
            // skips the change.
            otherKlineBean.last = goods.getQuote().getLast();
        }

        this.beans.addAll(beans);
    }

    public void setContract(String contract) {
        // Resetting dataLoaded makes the next refreshChartData scroll again and blocks
        // updateLastPrice until then; beans are left as they are.
        dataLoaded = false;
        this.contract = contract;
    }

    public String getContract() {
        return contract;
    }
}
