package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding base for item_card_list (one supported bank): the id-only content layout and the row's view model. */
public abstract class BaseBankCardBinding extends ViewDataBinding {
    public final LinearLayout userLinearlayout8;
    protected BankCardItem viewModel;

    protected BaseBankCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout userLinearlayout8) {
        super(bindingComponent, root, localFieldCount);
        this.userLinearlayout8 = userLinearlayout8;
    }

    public abstract void setViewModel(BankCardItem viewModel);
}
