/*
 * Holds one withdrawal-record row for binding: the record, its amount shown as a deduction, a
 * status text set later, and a reference back to the list's view model.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.gartetro.user.entity.withdrawalListRequest;
import com.gartetro.user.ui.viewmodel.FragmentWalsModel;

/** One withdrawal-record row: the record and its status. */
public class WalsRecordItemViewModel {
    public final FragmentWalsModel viewModel;
    public ObservableField<withdrawalListRequest.ListBean> bean = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>("");
    public ObservableField<String> amountText = new ObservableField<>("");

    public WalsRecordItemViewModel(FragmentWalsModel viewModel, withdrawalListRequest.ListBean bean) {
        this.viewModel = viewModel;
        this.bean.set(bean);
        // Amount 50 becomes "-50"; a null record leaves the text empty.
        amountText.set(bean == null ? "" : "-" + bean.getAmount());
    }

    public void setStatus(String status) {
        this.status.set(status);
    }
}
