/*
 * Shows the user's bound card from a BankCardSuccessModel. The constructor finds the title bar and
 * detail views, and bind sends the plain fields to text views and routes the back and service
 * clicks. The id number and the card number go through masked, which writes a masked copy straight
 * away and again after every change to its field.
 */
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

    /** The id number and the card number are shown masked. */
    static void masked(TextView view, androidx.databinding.ObservableField<String> field, boolean idNumber) {
        // One Runnable serves both the first write and every later update, so both format the same
        // way; idNumber true picks DesensitizeUtils.idNumber, false picks
        // BankCardMaskUtils.maskAccount.
        Runnable apply = () -> view.setText(idNumber ? DesensitizeUtils.idNumber(field.get()) : BankCardMaskUtils.maskAccount(field.get()));
        // Runs once at bind time so the view is filled before any change arrives.
        apply.run();
        field.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Posting runs setText through the view's message queue on the UI thread, so a
                // field changed on another thread does not touch the view directly.
                view.post(apply);
            }
        });
    }

    @Override
    protected void bind(Object viewModel) {
        BankCardSuccessModel model = (BankCardSuccessModel) viewModel;
        text(titleText, model.titleText);
        click(backButton, model.backOnClick);
        click(serviceButton, model.serviceCommand);
        text(nameText, model.name);
        // certNo takes the id-number rule (true) and bankAccount below takes the account rule
        // (false); swapping the flags would mask each value with the other's rule.
        masked(certNoText, model.certNo, true);
        text(bankNameText, model.bankName);
        masked(bankAccountText, model.bankAccount, false);
        text(phoneText, model.phone);
        text(actionButton, model.buttonText);
    }
}
