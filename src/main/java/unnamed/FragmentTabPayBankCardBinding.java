/*
 * Binds the recharge card screen to a FragmentPayCardModel. The add layout and the list layout
 * each follow their own visibility value from the model, so the two are shown or hidden
 * independently. The list gets the model's item binding, items and adapter. The top-up and
 * add-card buttons are only found by id.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentPayCardModel;

/** Binding of fragment_tab_pay_bank_card: the recharge card list. */
public class FragmentTabPayBankCardBinding extends ViewModelBinding {
    public final LinearLayout addLayout;
    public final TextView topUpButton;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final TextView addCardButton;

    public FragmentTabPayBankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        addLayout = find(R.id.addLayout);
        topUpButton = find(R.id.topUpButton);
        listLayout = find(R.id.listLayout);
        recyclerView = find(R.id.recyclerView);
        addCardButton = find(R.id.addCardButton);
    }

    @Override
    protected void bind(Object viewModel) {
        // Throws ClassCastException for any other view model type.
        FragmentPayCardModel model = (FragmentPayCardModel) viewModel;
        visibility(addLayout, model.addVisibility);
        visibility(listLayout, model.listVisibility);
        list(recyclerView, model.itemBinding, model.items, model.itemsAdapter);
    }
}
