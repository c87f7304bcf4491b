/*
 * Connects the login and register screen's views to a LoginViewModel. The constructor looks up
 * every view by id once. bindModel then wires the title and back action, the two code inputs,
 * which panel is visible, the send-code and submit buttons, the agreement check and its error, the
 * gift icon and the service link to the model's observables and commands.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.base.utils.PhoneEditText;
import com.gartetro.user.ui.viewmodel.LoginViewModel;

/**
 * Binding of the login and register screen (activity_login) to LoginViewModel.
 */
public class ActivityLoginBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final ImageView ivBanner;
    public final PhoneEditText etPhone;
    /**
     * bindModel binds this input to verifyCode and to verifyCodeHint.
     */
    public final EditText etPassword;
    /**
     * layoutLogin and layoutRegister take their visibility from separate observables, so the model
     * decides which panel shows.
     */
    public final LinearLayout layoutLogin;
    public final TextView tvForgetPassword;
    public final LinearLayout layoutRegister;
    public final EditText etRegisterInput;
    public final TextView tvGetCode;
    public final TextView btnSubmit;
    public final ImageView ivAgreementCheck;
    public final TextView tvRegisterAgreement;
    public final TextView tvPrivacy;
    public final TextView tvAgreementError;
    public final TextView ivGift;
    public final TextView tvContactService;
    public final TextView tvDebug0;
    public final TextView tvDebug1;
    public final TextView tvDebug2;
    public final TextView tvDebug3;
    public final TextView tvDebug4;

    public ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        ivBanner = find(com.gartetro.user.R.id.ivBanner);
        etPhone = find(com.gartetro.user.R.id.etPhone);
        etPassword = find(com.gartetro.user.R.id.etPassword);
        layoutLogin = find(com.gartetro.user.R.id.layoutLogin);
        tvForgetPassword = find(com.gartetro.user.R.id.tvForgetPassword);
        layoutRegister = find(com.gartetro.user.R.id.layoutRegister);
        etRegisterInput = find(com.gartetro.user.R.id.etRegisterInput);
        tvGetCode = find(com.gartetro.user.R.id.tvGetCode);
        btnSubmit = find(com.gartetro.user.R.id.btnSubmit);
        ivAgreementCheck = find(com.gartetro.user.R.id.ivAgreementCheck);
        tvRegisterAgreement = find(com.gartetro.user.R.id.tvRegisterAgreement);
        tvPrivacy = find(com.gartetro.user.R.id.tvPrivacy);
        tvAgreementError = find(com.gartetro.user.R.id.tvAgreementError);
        ivGift = find(com.gartetro.user.R.id.ivGift);
        tvContactService = find(com.gartetro.user.R.id.tvContactService);
        tvDebug0 = find(com.gartetro.user.R.id.tvDebug0);
        tvDebug1 = find(com.gartetro.user.R.id.tvDebug1);
        tvDebug2 = find(com.gartetro.user.R.id.tvDebug2);
        tvDebug3 = find(com.gartetro.user.R.id.tvDebug3);
        tvDebug4 = find(com.gartetro.user.R.id.tvDebug4);
    }

    @Override
    protected void bindModel(Object model) {
        // Any other model type fails here with ClassCastException.
        LoginViewModel m = (LoginViewModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backOnClick);
        // Both code inputs send their changes to codeChangedCommand, so an edit in either reaches
        // the same handler.
        input(etPassword, m.verifyCode, m.codeChangedCommand);
        // The hint is bound as well, so the same input shows a new prompt whenever the model
        // changes verifyCodeHint.
        hint(etPassword, m.verifyCodeHint);
        input(etRegisterInput, m.inviteCode, m.codeChangedCommand);
        visibility(layoutLogin, m.loginPanelVisibility);
        visibility(layoutRegister, m.registerPanelVisibility);
        click(tvForgetPassword, m.forgetPasswordCommand);
        text(tvGetCode, m.sendCodeText);
        // The send-code button's label, enabled state and click come from three members, so the
        // label can change while the button is disabled.
        enabled(tvGetCode, m.sendCodeEnabled);
        click(tvGetCode, m.sendCodeCommand);
        text(btnSubmit, m.actionButtonText);
        // Submit's enabled state follows loginEnabled, while its label comes from
        // actionButtonText.
        enabled(btnSubmit, m.loginEnabled);
        click(btnSubmit, m.submitCommand);
        // The check mark uses the selected state, and the error text is shown from agreementError,
        // a flag kept apart from agreementChecked.
        selected(ivAgreementCheck, m.agreementChecked);
        shown(tvAgreementError, m.agreementError);
        click(tvRegisterAgreement, m.registerAgreementCommand);
        click(tvPrivacy, m.privacyCommand);
        visibility(ivGift, m.giftVisibility);
        click(tvContactService, m.serviceCommand);
    }
}
