/*
 * Wraps an error layout that is already inflated. The root view itself is the container, and the
 * message text is looked up under it by id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;

/**
 * Binding of minute_hour_error_layout: the minute chart's load error
 */
public class MinuteHourErrorLayoutBinding extends HomeDataBinding {
    public final LinearLayout errorLayout;
    public final TextView errorText;

    public MinuteHourErrorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast assumes the layout's root is a LinearLayout. Any other root type throws
        // ClassCastException here.
        errorLayout = (LinearLayout) root;
        errorText = find(root, R.id.errorText);
        setRootTag(root);
        invalidateAll();
    }
}
