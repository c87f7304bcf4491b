/*
 * Holds one recharge card row: the parent page's view model, the card entity, and observable
 * display fields for the row layout. The constructor stores the card, and bind() fills the display
 * fields later.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.user.entity.BrandListRequest;
import com.gartetro.user.ui.viewmodel.FragmentPayCardModel;

/** One bound recharge card in the recharge card list. */
public class CardItemViewModel {
    public final FragmentPayCardModel viewModel;
    public ObservableField<BrandListRequest> bankCard = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> logoUrl = new ObservableField<>("");

    public CardItemViewModel(FragmentPayCardModel viewModel, BrandListRequest bankCard) {
        this.viewModel = viewModel;
        this.bankCard.set(bankCard);
    }

    /**
     * The account number is masked through BankCardMaskUtils before the layout sees it; bank name
     * and logo URL are stored as given.
     */
    public void bind(String account, String bankName, String logoUrl) {
        this.account.set(BankCardMaskUtils.maskAccount(account));
        this.bankName.set(bankName);
        this.logoUrl.set(logoUrl);
    }
}
