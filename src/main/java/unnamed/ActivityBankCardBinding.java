/*
 * Looks up the bank-card screen's views once in the constructor. When a BankCardModel is bound, it
 * wires the title text, the back and right-icon clicks, the right icon's visibility, and the
 * verify and service buttons to the model's observables and commands.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.viewmodel.BankCardModel;

/**
 * Binding of the bank-card screen (activity_bank_card) to BankCardModel; the screen itself styles
 * the two tabs and handles their clicks.
 */
public class ActivityBankCardBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final ImageView ivRightIcon;
    public final TextView rechargeTab;
    public final TextView withdrawTab;
    public final TextView verifyButton;
    public final TextView serviceButton;

    /**
     * Resolves each view from the layout once by id; the final fields never change afterwards, so
     * every call to bindModel reuses them.
     */
    public ActivityBankCardBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        ivRightIcon = find(com.gartetro.user.R.id.ivRightIcon);
        rechargeTab = find(com.gartetro.user.R.id.rechargeTab);
        withdrawTab = find(com.gartetro.user.R.id.withdrawTab);
        verifyButton = find(com.gartetro.user.R.id.verifyButton);
        serviceButton = find(com.gartetro.user.R.id.serviceButton);
    }

    @Override
    protected void bindModel(Object model) {
        // The cast requires the bound object to be a BankCardModel; any other type fails here with
        // ClassCastException before a view is touched.
        BankCardModel m = (BankCardModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backOnClick);
        visibility(ivRightIcon, m.rightIconVisibleObservable);
        click(ivRightIcon, m.rightIconOnClick);
        click(verifyButton, m.verifyCommand);
        click(serviceButton, m.contactServiceCommand);
    }
}
