/*
 * Finds the nick name, product type and profit rate views when built. setVariable stores the
 * BR.item value, and bindViews writes nothing to these views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.gartetro.home.R;

/**
 * Binding of item_multi_order_goods (mapped; no present list uses it).
 */
public class ItemMultiOrderGoodsBinding extends HomeDataBinding {
    public final TextView tvNickName;
    public final TextView tvProductTypeName;
    public final TextView tvProfitRate;
    public Object mItem;

    public ItemMultiOrderGoodsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvNickName = find(root, R.id.tvNickName);
        tvProductTypeName = find(root, R.id.tvProductTypeName);
        tvProfitRate = find(root, R.id.tvProfitRate);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // Stored without a cast and without marking the binding dirty, so any object is
            // accepted.
            mItem = variable;
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
    }
}
