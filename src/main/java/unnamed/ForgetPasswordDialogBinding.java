/*
 * Holds the views of the forgot-password dialog, each looked up once by id from the user module's
 * resources in the constructor. bindModel binds nothing, so any model handed to it is ignored and
 * the views are driven only through these fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.base.utils.PhoneEditText;

/**
 * Views of the forgot-password dialog (dialog_forget_passwod).
 */
public class ForgetPasswordDialogBinding extends UserFieldBinding {
    public final TextView backToLogin;
    public final ImageView headerImage;
    /**
     * A PhoneEditText from the base utils rather than a plain EditText, used for the phone number.
     */
    public final PhoneEditText phoneInput;
    public final EditText codeInput;
    public final TextView sendCodeText;
    public final EditText passwordInput;
    public final TextView submitButton;
    public final TextView contactServiceText;

    public ForgetPasswordDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        backToLogin = find(com.gartetro.user.R.id.backToLogin);
        headerImage = find(com.gartetro.user.R.id.headerImage);
        phoneInput = find(com.gartetro.user.R.id.phoneInput);
        codeInput = find(com.gartetro.user.R.id.codeInput);
        sendCodeText = find(com.gartetro.user.R.id.sendCodeText);
        passwordInput = find(com.gartetro.user.R.id.passwordInput);
        submitButton = find(com.gartetro.user.R.id.submitButton);
        contactServiceText = find(com.gartetro.user.R.id.contactServiceText);
    }

    /**
     * Empty, so binding a model leaves every view as it is.
     */
    @Override
    protected void bindModel(Object model) {
    }
}
