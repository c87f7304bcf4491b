/*
 * Concrete K-line header binding: after the parent has found the views, it ties the root to this
 * binding and requests a full rebind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of chart_top_kline_layout.
 */
public class ChartTopKlineLayoutBinding extends ChartTopKlineBinding {
    public ChartTopKlineLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
