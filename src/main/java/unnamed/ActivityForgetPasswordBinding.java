/*
 * Binds the reset-password screen to a ForgetPasswordViewModel. The constructor finds each view
 * once, and bindModel connects the title and close action, the code and new-password inputs, the
 * send-code button's text, enabled state and click, and the reset button's enabled state and
 * click.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.base.utils.PhoneEditText;
import com.gartetro.user.ui.viewmodel.ForgetPasswordViewModel;

/**
 * Binding of the forgot-password screen (activity_forget_password) to ForgetPasswordViewModel.
 */
public class ActivityForgetPasswordBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final ImageView pictureView;
    public final PhoneEditText phoneInput;
    public final EditText codeInput;
    public final TextView codeButton;
    public final EditText passwordInput;
    public final TextView resetButton;
    public final TextView serviceText;

    public ActivityForgetPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        pictureView = find(com.gartetro.user.R.id.pictureView);
        phoneInput = find(com.gartetro.user.R.id.phoneInput);
        codeInput = find(com.gartetro.user.R.id.codeInput);
        codeButton = find(com.gartetro.user.R.id.codeButton);
        passwordInput = find(com.gartetro.user.R.id.passwordInput);
        resetButton = find(com.gartetro.user.R.id.resetButton);
        serviceText = find(com.gartetro.user.R.id.serviceText);
    }

    @Override
    protected void bindModel(Object model) {
        ForgetPasswordViewModel m = (ForgetPasswordViewModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.closeCommand);
        // Both inputs report to the one inputChangedCommand, so an edit in either field reaches
        // the same handler.
        input(codeInput, m.verifyCode, m.inputChangedCommand);
        input(passwordInput, m.newPassword, m.inputChangedCommand);
        text(codeButton, m.codeButtonText);
        // The send-code button's label and enabled state come from separate observables, so either
        // can change without the other.
        enabled(codeButton, m.codeEnabled);
        click(codeButton, m.sendCodeCommand);
        // Reset is enabled from commitBtnUsable alone; the click is wired whatever that state is.
        enabled(resetButton, m.commitBtnUsable);
        click(resetButton, m.resetCommand);
        click(serviceText, m.serviceCommand);
    }
}
