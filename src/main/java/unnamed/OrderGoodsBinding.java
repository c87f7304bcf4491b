package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of item_order_square_zi shared with its binding: direction badge, profit rate and price,
 * and the bound order (OrderGoodsItemViewModel).
 */
public abstract class OrderGoodsBinding extends ViewDataBinding {
    public final TextView tvDirection;
    public final TextView tvProfitRate;
    public final TextView tvPrice;
    public OrderGoodsItemViewModel mItem;

    public OrderGoodsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDirection,
                             TextView tvProfitRate, TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.tvDirection = tvDirection;
        this.tvProfitRate = tvProfitRate;
        this.tvPrice = tvPrice;
    }

    public abstract void setItem(OrderGoodsItemViewModel item);
}
