/*
 * Finds the bank list screen's back button, title, service button and list once. It then binds the
 * title text, the two clicks, and the list's items and item binding from a BankCardListModel.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.BankCardListModel;

/** Binding of activity_bank_card_list: the supported banks. */
public class ActivityBankCardListBinding extends ViewModelBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView serviceButton;
    public final RecyclerView recyclerView;

    public ActivityBankCardListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = find(R.id.backButton);
        titleText = find(R.id.titleText);
        serviceButton = find(R.id.serviceButton);
        recyclerView = find(R.id.recyclerView);
    }

    @Override
    protected void bind(Object viewModel) {
        // A model that is not a BankCardListModel throws ClassCastException here, before any view
        // is bound.
        BankCardListModel model = (BankCardListModel) viewModel;
        text(titleText, model.titleText);
        click(backButton, model.backOnClick);
        click(serviceButton, model.serviceCommand);
        // The list receives the model's itemBinding together with its items; the fourth argument
        // is left null.
        list(recyclerView, model.itemBinding, model.items, null);
    }
}
