/*
 * Extends the base chart data set with line styling: dashing, fill, width and dash effect.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ChartLineDataSet<T extends Entry> extends ChartDataSetBase<T> {

    boolean isDashed();
    boolean isDrawFilled();
    float getLineWidth();
    DashPathEffect getDashPathEffect();
}
