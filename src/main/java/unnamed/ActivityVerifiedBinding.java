/*
 * Binds the real-name and bank-card screen to a VerifiedModel: the constructor finds every view
 * once, and bind sets the title, wires the back and service clicks, watches the four masked entry
 * fields, ties the SMS code input and button, and gates the submit button with submitEnabled. The
 * four entries and the code input all report to inputChangeCommand, so every edit runs through one
 * command.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gartetro.base.widget.DesensitizeEditText;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.VerifiedModel;

/** Binding of activity_verified: real-name and bank-card entry, SMS code and the bind button. */
public class ActivityVerifiedBinding extends ViewModelBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView serviceButton;
    public final TextView tipText;
    public final DesensitizeEditText nameEdit;
    public final DesensitizeEditText idCardEdit;
    public final DesensitizeEditText cardNumberEdit;
    public final DesensitizeEditText phoneEdit;
    public final LinearLayout cardInfoLayout;
    public final ImageView bankIconImage;
    public final TextView bankNameText;
    public final TextView bankCardListButton;
    public final LinearLayout quickPayLayout;
    public final View quickPayDivider;
    public final EditText codeEdit;
    public final TextView sendCodeButton;
    public final TextView bindPageText;
    public final TextView agreementText;
    public final TextView submitButton;

    public ActivityVerifiedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = find(R.id.backButton);
        titleText = find(R.id.titleText);
        serviceButton = find(R.id.serviceButton);
        tipText = find(R.id.tipText);
        nameEdit = find(R.id.nameEdit);
        idCardEdit = find(R.id.idCardEdit);
        cardNumberEdit = find(R.id.cardNumberEdit);
        phoneEdit = find(R.id.phoneEdit);
        cardInfoLayout = find(R.id.cardInfoLayout);
        bankIconImage = find(R.id.bankIconImage);
        bankNameText = find(R.id.bankNameText);
        bankCardListButton = find(R.id.bankCardListButton);
        quickPayLayout = find(R.id.quickPayLayout);
        quickPayDivider = find(R.id.quickPayDivider);
        codeEdit = find(R.id.codeEdit);
        sendCodeButton = find(R.id.sendCodeButton);
        bindPageText = find(R.id.bindPageText);
        agreementText = find(R.id.agreementText);
        submitButton = find(R.id.submitButton);
    }

    @Override
    protected void bind(Object viewModel) {
        // The model must be a VerifiedModel; another type fails this cast before any view is
        // bound.
        VerifiedModel model = (VerifiedModel) viewModel;
        text(titleText, model.titleText);
        click(backButton, model.backOnClick);
        click(serviceButton, model.serviceCommand);
        // A new watcher is added to each field on every call and none is removed, so bind has to
        // run once per set of views; a second call would run the command twice for each edit.
        for (EditText edit : new EditText[]{nameEdit, idCardEdit, cardNumberEdit, phoneEdit}) {
            // The anonymous watcher captures model, so the model stays reachable from the views
            // while the watcher is attached.
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The command runs only while nameEditText is non-null, and it gets the
                    // changed field's whole text, so the argument alone does not say which field
                    // changed; typing into the phone field, for example, passes just the phone
                    // text.
                    if (model.nameEditText != null) model.inputChangeCommand.execute(s.toString());
                }
            });
        }
        input(codeEdit, model.verifyCode, model.inputChangeCommand);
        text(sendCodeButton, model.sendCodeText);
        click(sendCodeButton, model.submitCommand);
        text(bindPageText, model.bindPage);
        enabled(submitButton, model.submitEnabled);
        click(submitButton, model.payCommand);
    }
}
