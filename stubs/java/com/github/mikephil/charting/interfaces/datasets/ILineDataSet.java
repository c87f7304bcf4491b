// Stand-in for MPAndroidChart (a fork not served by Maven Central): the styling of a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();

    int getColor();

    int getFillColor();

    boolean isDrawFilledEnabled();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getHighLightColor();

    float getHighlightLineWidth();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();
}
