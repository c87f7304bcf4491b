/*
 * Binds the withdraw card screen to a FragmentWithdrawCardModel. The empty layout and the add-card
 * button each follow their own visibility value, and the card list gets the model's item binding,
 * cards and adapter. The history-card button is found by id but not bound here.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentWithdrawCardModel;

/** Binding of fragment_tab_withdraw_bank_card: the withdraw card list. */
public class FragmentTabWithdrawBankCardBinding extends ViewModelBinding {
    public final LinearLayout emptyLayout;
    public final TextView historyCardButton;
    public final RecyclerView recyclerView;
    public final TextView addCardButton;

    public FragmentTabWithdrawBankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        emptyLayout = find(R.id.emptyLayout);
        historyCardButton = find(R.id.historyCardButton);
        recyclerView = find(R.id.recyclerView);
        addCardButton = find(R.id.addCardButton);
    }

    @Override
    protected void bind(Object viewModel) {
        // Any other model type throws ClassCastException on this cast.
        FragmentWithdrawCardModel model = (FragmentWithdrawCardModel) viewModel;
        visibility(emptyLayout, model.emptyViewVisibility);
        visibility(addCardButton, model.addButtonVisibility);
        list(recyclerView, model.cardItemBinding, model.cards, model.cardAdapter);
    }
}
