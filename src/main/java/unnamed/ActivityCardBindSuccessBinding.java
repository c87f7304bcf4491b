package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.BankCardSuccessModel;

/** Binding of activity_card_bind_success: my bank card. */
public class ActivityCardBindSuccessBinding extends ViewModelBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView serviceButton;
    public final TextView nameText;
    public final TextView certNoText;
    public final TextView bankNameText;
    public final TextView bankAccountText;
    public final TextView phoneText;
    public final TextView actionButton;

    public ActivityCardBindSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = find(R.id.backButton);
        titleText = find(R.id.titleText);
        serviceButton = find(R.id.serviceButton);
        nameText = find(R.id.nameText);
        certNoText = find(R.id.certNoText);
        bankNameText = find(R.id.bankNameText);
        bankAccountText = find(R.id.bankAccountText);
        phoneText = find(R.id.phoneText);
        actionButton = find(R.id.actionButton);
    }

    @Override
    protected void bind(Object viewModel) {
        BankCardSuccessModel model = (BankCardSuccessModel) viewModel;
        text(titleText, model.titleText);
        click(backButton, model.backOnClick);
        click(serviceButton, model.serviceCommand);
        text(nameText, model.name);
        text(certNoText, model.certNo);
        text(bankNameText, model.bankName);
        text(bankAccountText, model.bankAccount);
        text(phoneText, model.phone);
        text(actionButton, model.buttonText);
    }
}
