/*
 * Ties one product cell of the trading strip to its views. The root view itself becomes goodsItem.
 * The name, price and rate TextViews are found by buy-module id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;

/**
 * Binding of item_buy_goods: one product of the trading strip
 */
public class ItemBuyGoodsBinding extends HomeDataBinding {
    public final LinearLayout goodsItem;
    public final TextView tvGoodsName;
    public final TextView tvGoodsPrice;
    public final TextView tvGoodsRate;

    public ItemBuyGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must be a LinearLayout, or this cast throws.
        goodsItem = (LinearLayout) root;
        tvGoodsName = find(root, R.id.tvGoodsName);
        tvGoodsPrice = find(root, R.id.tvGoodsPrice);
        tvGoodsRate = find(root, R.id.tvGoodsRate);
        setRootTag(root);
        invalidateAll();
    }
}
