package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.buy.entity.ProductDetailsItem;
import com.gartetro.buy.ui.viewmodel.BuyViewModel;

/**
 * One contract spec row of the goods info screen. showLine is "1" for every row but the last, whose
 * divider is hidden.
 */
public class ProductItemViewModel extends BaseItemModel<BuyViewModel> {
    public ObservableField<ProductDetailsItem> entity = new ObservableField<>();
    public String showLine;

    public ProductItemViewModel(BuyViewModel viewModel, ProductDetailsItem item, String showLine) {
        super(viewModel);
        this.entity.set(item);
        this.showLine = showLine;
    }
}
