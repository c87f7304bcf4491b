/*
 * Adds a single chart color, which defaults to rgb(255, 187, 115), to the base data set. copyTo
 * copies the base fields through copyBaseTo and then the color into another set.
 */
package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class ColoredDataSet<T extends Entry> extends BaseDataSet<T> implements ChartDataSetBase<T> {
    public int color = Color.rgb(255, 187, 115);

    public ColoredDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    public void copyTo(ColoredDataSet dataSet) {
        super.copyBaseTo(dataSet);
        dataSet.color = color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return this.color;
    }
}
