/*
 * Finds a recharge amount card's two layouts and two text views by user-module id. bind writes the
 * item's amountText into the title and a fixed unit into the subtitle.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** Binding of item_pay_monery_list: one recharge amount card. */
public class ItemPayMoneryListBinding extends ViewModelBinding {
    public final LinearLayout itemLayout;
    public final LinearLayout cardLayout;
    public final TextView titleText;
    public final TextView subText;

    public ItemPayMoneryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        itemLayout = find(R.id.itemLayout);
        cardLayout = find(R.id.cardLayout);
        titleText = find(R.id.titleText);
        subText = find(R.id.subText);
    }

    @Override
    protected void bind(Object viewModel) {
        // The view model must be a PayAmountItemViewModel, or the cast throws.
        PayAmountItemViewModel item = (PayAmountItemViewModel) viewModel;
        text(titleText, item.amountText);
        // The unit is the same for every amount; it does not come from the item.
        subText.setText("元");
    }
}
