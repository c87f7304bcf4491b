/*
 * Holds one bound card row for binding: the card entity, a reference to the list's view model, and
 * display texts that stay empty until setCardInfo fills them.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.user.entity.BrandListRequest;
import com.gartetro.user.ui.viewmodel.FragmentWithdrawCardModel;

/** One bound withdraw card in the withdraw card list. */
public class WithdrawCardItemViewModel {
    public final FragmentWithdrawCardModel viewModel;
    public ObservableField<BrandListRequest> entity = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> logoUrl = new ObservableField<>("");

    public WithdrawCardItemViewModel(FragmentWithdrawCardModel viewModel, BrandListRequest entity) {
        this.viewModel = viewModel;
        this.entity.set(entity);
    }

    /**
     * Only the account goes through maskAccount, so the row shows its masked form; the bank name
     * and logo URL are stored as given.
     */
    public void setCardInfo(String account, String bankName, String logoUrl) {
        this.account.set(BankCardMaskUtils.maskAccount(account));
        this.bankName.set(bankName);
        this.logoUrl.set(logoUrl);
    }
}
