/*
 * Row model for a buy list: holds one goods entity in an observable field so bound views can read
 * it, and keeps the owning buy view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.buy.ui.viewmodel.BuyViewModel;

public class BuyItemViewModel extends BaseItemModel {
    public ObservableField<GoodsEntity> goods;
    public BuyItemViewModel(@NonNull BuyViewModel viewModel, GoodsEntity goodsEntity) {
        super(viewModel);
        goods = new ObservableField<>();
        this.goods.set(goodsEntity);

        this.viewModel = viewModel;
    }
}
