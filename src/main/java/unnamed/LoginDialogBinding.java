/*
 * Finds the login dialog's sixteen views by id in the constructor and holds them in public final
 * fields; bindModel reads no model and changes no view, so these fields are the only way this
 * binding reaches the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.base.utils.PhoneEditText;

/**
 * Views of the login dialog (dialog_login).
 */
public class LoginDialogBinding extends UserFieldBinding {
    /**
     * The close control is a TextView, not an image view.
     */
    public final TextView ivClose;
    public final ImageView ivBanner;
    /**
     * A PhoneEditText from the base utils, not a plain EditText.
     */
    public final PhoneEditText etPhone;
    public final EditText etPassword;
    public final LinearLayout layoutVerifyCode;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final TextView tvForgetPassword;
    public final TextView tvRegisterTip;
    public final TextView btnLogin;
    public final LinearLayout layoutAgreement;
    public final CheckBox cbAgreement;
    public final TextView tvUserAgreement;
    public final TextView tvPrivacyPolicy;
    public final TextView tvAgreementTip;
    public final TextView tvCustomerService;

    /**
     * Every id comes from the user module's R, so root has to be inflated from a layout that
     * carries all sixteen of them.
     */
    public LoginDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivClose = find(com.gartetro.user.R.id.ivClose);
        ivBanner = find(com.gartetro.user.R.id.ivBanner);
        etPhone = find(com.gartetro.user.R.id.etPhone);
        etPassword = find(com.gartetro.user.R.id.etPassword);
        layoutVerifyCode = find(com.gartetro.user.R.id.layoutVerifyCode);
        etCode = find(com.gartetro.user.R.id.etCode);
        tvGetCode = find(com.gartetro.user.R.id.tvGetCode);
        tvForgetPassword = find(com.gartetro.user.R.id.tvForgetPassword);
        tvRegisterTip = find(com.gartetro.user.R.id.tvRegisterTip);
        btnLogin = find(com.gartetro.user.R.id.btnLogin);
        layoutAgreement = find(com.gartetro.user.R.id.layoutAgreement);
        cbAgreement = find(com.gartetro.user.R.id.cbAgreement);
        tvUserAgreement = find(com.gartetro.user.R.id.tvUserAgreement);
        tvPrivacyPolicy = find(com.gartetro.user.R.id.tvPrivacyPolicy);
        tvAgreementTip = find(com.gartetro.user.R.id.tvAgreementTip);
        tvCustomerService = find(com.gartetro.user.R.id.tvCustomerService);
    }

    /**
     * Empty: no model value reaches the views, whatever is passed.
     */
    @Override
    protected void bindModel(Object model) {
    }
}
