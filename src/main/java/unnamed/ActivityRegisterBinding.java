/*
 * Wires the old register form to a RegisterViewModel: the constructor looks up the views once, and
 * bindModel connects the title, back button, three inputs, code button, two agreement links, tip
 * and register button to the model's fields and commands. The phone, code and password inputs all
 * pass checkInputCommand with their field, so one command sees every edit, and the register
 * button's enabled state follows submitEnabled.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.viewmodel.RegisterViewModel;

/**
 * Binding of the old register screen (activity_register) to RegisterViewModel.
 */
public class ActivityRegisterBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final EditText phoneInput;
    public final EditText codeInput;
    public final TextView codeButton;
    public final EditText passwordInput;
    public final CheckBox agreementCheckBox;
    public final TextView agreementLinkText;
    public final TextView policyLinkText;
    public final TextView agreementTip;
    public final TextView registerButton;

    public ActivityRegisterBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        phoneInput = find(com.gartetro.user.R.id.phoneInput);
        codeInput = find(com.gartetro.user.R.id.codeInput);
        codeButton = find(com.gartetro.user.R.id.codeButton);
        passwordInput = find(com.gartetro.user.R.id.passwordInput);
        agreementCheckBox = find(com.gartetro.user.R.id.agreementCheckBox);
        agreementLinkText = find(com.gartetro.user.R.id.agreementLinkText);
        policyLinkText = find(com.gartetro.user.R.id.policyLinkText);
        agreementTip = find(com.gartetro.user.R.id.agreementTip);
        registerButton = find(com.gartetro.user.R.id.registerButton);
    }

    @Override
    protected void bindModel(Object model) {
        // The model must be a RegisterViewModel; another type fails this cast before any view is
        // bound.
        RegisterViewModel m = (RegisterViewModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backCommand);
        input(phoneInput, m.phone, m.checkInputCommand);
        input(codeInput, m.verifyCode, m.checkInputCommand);
        input(passwordInput, m.password, m.checkInputCommand);
        // The code button's label and its click come from two separate members, codeButtonText and
        // sendCodeCommand, so the label can change without rewiring the click.
        text(codeButton, m.codeButtonText);
        click(codeButton, m.sendCodeCommand);
        // The agreement link and the policy link both run protocolCommand, so the two links
        // trigger the same action.
        click(agreementLinkText, m.protocolCommand);
        click(policyLinkText, m.protocolCommand);
        // The tip's visibility follows showAgreementTip; the agreement checkbox itself is not tied
        // to the model in this method.
        shown(agreementTip, m.showAgreementTip);
        enabled(registerButton, m.submitEnabled);
        click(registerButton, m.registerCommand);
    }
}
