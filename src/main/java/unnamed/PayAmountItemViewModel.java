/*
 * Holds one recharge amount card's state for data binding: the shared page model, plus the amount
 * entry and its display text, both set once in the constructor and observable so bound views pick
 * them up.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.user.entity.CradMoneyRequest;
import com.gartetro.user.ui.viewmodel.PayModel;

/** One recharge amount card on the recharge page. */
public class PayAmountItemViewModel {
    public final PayModel viewModel;
    public ObservableField<CradMoneyRequest> data = new ObservableField<>();
    public ObservableField<String> amountText = new ObservableField<>("");

    public PayAmountItemViewModel(PayModel viewModel, CradMoneyRequest data, String amountText) {
        this.viewModel = viewModel;
        this.data.set(data);
        this.amountText.set(amountText);
    }
}
