/*
 * Finds the textView and price views when built. setVariable stores the BR.item value, and
 * bindViews writes nothing to these views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.gartetro.home.R;

/**
 * Binding of item_multi_retail_goods (mapped; HomeViewModel.bindItemView names it, no present list uses it).
 */
public class ItemMultiRetailGoodsBinding extends HomeDataBinding {
    public final TextView textView;
    public final TextView tvPrice;
    public Object mItem;

    public ItemMultiRetailGoodsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        textView = find(root, R.id.textView);
        tvPrice = find(root, R.id.tvPrice);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // Stored without a cast or a dirty mark, so any object is accepted and nothing is
            // redrawn.
            mItem = variable;
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
    }
}
