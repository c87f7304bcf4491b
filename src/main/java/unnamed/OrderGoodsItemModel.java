package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.home.ui.entity.OrderGoodsEntity;
import com.gartetro.home.ui.viewmodel.OrderSquareModel;

/**
 * One order of the order square screen, bound to item_order_goods as "viewModel".
 */
public class OrderGoodsItemModel extends BaseItemModel {
    public ObservableField<OrderGoodsEntity> entity = new ObservableField<>();

    public OrderGoodsItemModel(OrderSquareModel viewModel, OrderGoodsEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
