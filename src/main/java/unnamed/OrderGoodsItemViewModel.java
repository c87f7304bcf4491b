package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.home.ui.entity.OrderGoodsEntity;

/**
 * One order of an order-square page, bound to item_order_square_zi as "item".
 */
public class OrderGoodsItemViewModel extends BaseItemModel {
    public ObservableField<OrderGoodsEntity> data = new ObservableField<>();

    public OrderGoodsItemViewModel(Object viewModel, OrderGoodsEntity entity) {
        super(viewModel);
        data.set(entity);
    }
}
