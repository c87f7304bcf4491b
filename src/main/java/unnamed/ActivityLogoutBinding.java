package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.viewmodel.LogoutModel;

/**
 * Binding of the account cancellation screen (activity_logout) to LogoutModel.
 */
public class ActivityLogoutBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView accountText;
    public final EditText passwordInput;
    public final TextView sendCodeButton;
    public final TextView logoutText;
    public final TextView submitButton;

    public ActivityLogoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        accountText = find(com.gartetro.user.R.id.accountText);
        passwordInput = find(com.gartetro.user.R.id.passwordInput);
        sendCodeButton = find(com.gartetro.user.R.id.sendCodeButton);
        logoutText = find(com.gartetro.user.R.id.logoutText);
        submitButton = find(com.gartetro.user.R.id.submitButton);
    }

    @Override
    protected void bindModel(Object model) {
        LogoutModel m = (LogoutModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backOnClick);
        text(accountText, m.phone);
        input(passwordInput, m.verifyCode, m.codeChangedCommand);
        text(sendCodeButton, m.sendCodeText);
        click(sendCodeButton, m.sendCodeCommand);
        enabled(submitButton, m.submitEnabled);
        click(submitButton, m.cancelAccountCommand);
    }
}
