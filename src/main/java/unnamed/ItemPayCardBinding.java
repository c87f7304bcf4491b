/*
 * Finds a recharge card row's layouts, bank name, account and default button by user-module id.
 * bind fills the bank name and account and labels the button from the card's default flag.
 * ItemBindingList attaches the click handlers to these same views.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** Binding of item_pay_card: one recharge card row. */
public class ItemPayCardBinding extends ViewModelBinding {
    public final LinearLayout itemLayout;
    public final RelativeLayout relativeLayout;
    public final TextView bankNameText;
    public final TextView accountText;
    public final TextView defaultButton;

    public ItemPayCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        itemLayout = find(R.id.itemLayout);
        relativeLayout = find(R.id.relativeLayout);
        bankNameText = find(R.id.bankNameText);
        accountText = find(R.id.accountText);
        defaultButton = find(R.id.defaultButton);
    }

    @Override
    protected void bind(Object viewModel) {
        // The view model must be a CardItemViewModel, or the cast throws.
        CardItemViewModel item = (CardItemViewModel) viewModel;
        text(bankNameText, item.bankName);
        text(accountText, item.account);
        // A card whose isDefault is 1 reads "默认卡" (default card); any other value, or no card,
        // reads "设为默认" (set as default).
        defaultButton.setText(item.bankCard.get() != null && item.bankCard.get().getIsDefault() == 1 ? "默认卡" : "设为默认");
    }
}
