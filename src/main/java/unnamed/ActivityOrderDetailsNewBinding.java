package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_order_details_new, the layout the order details screen shows: the same
 * views as activity_order_details, so the screen's ActivityOrderDetailsBinding serves both.
 */
public class ActivityOrderDetailsNewBinding extends ActivityOrderDetailsBinding {
    public ActivityOrderDetailsNewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
