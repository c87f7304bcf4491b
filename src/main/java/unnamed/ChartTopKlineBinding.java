/*
 * Abstract binding for the K-line info header. It finds its six text views by id through find(...)
 * and keeps them as fields, and takes the root itself as the row container. Root tagging and the
 * first rebind are left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;

/**
 * The views of chart_top_kline_layout: the open, close, high, low and change of a touched K-line
 * bar.
 */
public abstract class ChartTopKlineBinding extends HomeDataBinding {
    public final LinearLayout infoLayout;
    public final TextView openText;
    public final TextView closeText;
    public final TextView highText;
    public final TextView lowText;
    public final TextView changeText;
    public final TextView changeRateText;

    public ChartTopKlineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException while the binding is built.
        infoLayout = (LinearLayout) root;
        openText = find(root, R.id.openText);
        closeText = find(root, R.id.closeText);
        highText = find(root, R.id.highText);
        lowText = find(root, R.id.lowText);
        changeText = find(root, R.id.changeText);
        changeRateText = find(root, R.id.changeRateText);
    }
}
