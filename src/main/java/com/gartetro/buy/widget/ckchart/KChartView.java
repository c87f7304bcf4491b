/*
 * A K-line chart that, when constructed, registers three indicators drawn over the main chart and
 * three drawn in the sub chart, each under a short key. The reach-start and reach-end callbacks
 * are empty overrides, so nothing happens when they are invoked.
 */
package com.gartetro.buy.widget.ckchart;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BollIndicator;
import unnamed.EmaIndicator;
import unnamed.KdjIndicator;
import unnamed.MacdIndicator;
import unnamed.RsiIndicator;
import unnamed.SmaIndicator;

public class KChartView extends BaseKChart {

    /**
     * Both shorter constructors chain to the three-argument one, so every construction path
     * registers the indicators.
     */
    public KChartView(Context context) {
        this(context, null);
    }

    public KChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indicators drawn over the main chart
        addMainIndicator("SMA", new SmaIndicator(getContext()));
        addMainIndicator("EMA", new EmaIndicator(getContext()));
        addMainIndicator("BOLL", new BollIndicator(getContext()));

        // Indicators drawn in the sub chart
        addSubIndicator("MACD", new MacdIndicator(getContext()));
        addSubIndicator("KDJ", new KdjIndicator(getContext()));
        addSubIndicator("RSI", new RsiIndicator(getContext()));

    }

    @Override
    public void onReachStart() {

    }

    @Override
    public void onReachEnd() {

    }
}
