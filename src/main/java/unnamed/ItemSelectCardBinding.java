/*
 * Looks up the card row's bank name, card, state and check views by id once, in the constructor,
 * and holds them in public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** Binding of item_select_card: one card in the quick-pay card picker. */
public class ItemSelectCardBinding extends ViewModelBinding {
    public final TextView bankNameText;
    public final TextView cardText;
    public final TextView stateText;
    public final ImageView checkImage;

    public ItemSelectCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bankNameText = find(R.id.bankNameText);
        cardText = find(R.id.cardText);
        stateText = find(R.id.stateText);
        checkImage = find(R.id.checkImage);
    }

    /**
     * Leaves every view as it is: the passed view model is neither cast nor read.
     */
    @Override
    protected void bind(Object viewModel) {

    }
}
