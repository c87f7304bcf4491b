/*
 * Finds the name and price views when built. setVariable stores the BR.item value, and bindViews
 * writes nothing, so the views show only what other code puts in them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.gartetro.home.R;

/**
 * Binding of item_multi_real_time_goods (mapped; no present list uses it).
 */
public class ItemMultiRealTimeGoodsBinding extends HomeDataBinding {
    public final TextView tvName;
    public final TextView tvPrice;
    public Object mItem;

    public ItemMultiRealTimeGoodsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvName = find(root, R.id.tvName);
        tvPrice = find(root, R.id.tvPrice);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // Stored without a cast or a dirty mark; any object is accepted.
            mItem = variable;
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
    }
}
