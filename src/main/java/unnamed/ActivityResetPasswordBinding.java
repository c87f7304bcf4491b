/*
 * Wires the reset password form to a ResetPasswordModel: the constructor finds the views once, and
 * bindModel connects the title, back button, notice text, the code and new password inputs, the
 * send code button and the submit button to the model's fields and commands. The submit button's
 * enabled state follows submitEnabled.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.viewmodel.ResetPasswordModel;

/**
 * Binding of the reset-password screen (activity_reset_password) to ResetPasswordModel.
 */
public class ActivityResetPasswordBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView tvNotice;
    public final LinearLayout layoutForm;
    public final EditText codeInput;
    public final TextView sendCodeButton;
    public final EditText passwordInput;
    public final TextView tvCodeHint;
    public final TextView submitButton;

    public ActivityResetPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        tvNotice = find(com.gartetro.user.R.id.tvNotice);
        layoutForm = find(com.gartetro.user.R.id.layoutForm);
        codeInput = find(com.gartetro.user.R.id.codeInput);
        sendCodeButton = find(com.gartetro.user.R.id.sendCodeButton);
        passwordInput = find(com.gartetro.user.R.id.passwordInput);
        tvCodeHint = find(com.gartetro.user.R.id.tvCodeHint);
        submitButton = find(com.gartetro.user.R.id.submitButton);
    }

    @Override
    protected void bindModel(Object model) {
        // The model must be a ResetPasswordModel; another type fails this cast before any view is
        // bound.
        ResetPasswordModel m = (ResetPasswordModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backOnClick);
        text(tvNotice, m.mobile);
        // Both inputs pass the same inputChangedCommand with their own field, so an edit in either
        // one goes through one command.
        input(codeInput, m.verifyCode, m.inputChangedCommand);
        input(passwordInput, m.newPassword, m.inputChangedCommand);
        // The send code button's label and its click come from separate members, sendCodeText and
        // sendCodeCommand, so the label can change without rewiring the click.
        text(sendCodeButton, m.sendCodeText);
        click(sendCodeButton, m.sendCodeCommand);
        enabled(submitButton, m.submitEnabled);
        click(submitButton, m.submitCommand);
    }
}
