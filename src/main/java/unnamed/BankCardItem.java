/*
 * Row view model for one supported bank: it keeps the page's BankCardListModel and puts the bank
 * entry into an observable field so a bound layout can read it.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.user.entity.BankCardListRequest;
import com.gartetro.user.ui.viewmodel.BankCardListModel;

/** One supported bank on the supported-banks page. */
public class BankCardItem {
    public final BankCardListModel viewModel;
    public ObservableField<BankCardListRequest> bankCard = new ObservableField<>();

    public BankCardItem(BankCardListModel viewModel, BankCardListRequest bankCard) {
        this.viewModel = viewModel;
        this.bankCard.set(bankCard);
    }
}
