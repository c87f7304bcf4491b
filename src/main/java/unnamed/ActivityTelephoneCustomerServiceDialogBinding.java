/*
 * Keeps the customer service phone dialog's title, phone, cancel and call views as public fields
 * found once in the constructor. bindModel does nothing, so the model passed in is ignored and
 * these fields are the only way to fill or handle the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the customer service phone dialog (activity_telephone_customer_service_dialog).
 */
public class ActivityTelephoneCustomerServiceDialogBinding extends UserFieldBinding {
    public final TextView tvTitle;
    public final TextView tvPhone;
    public final TextView cancelButton;
    public final TextView callButton;

    public ActivityTelephoneCustomerServiceDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        tvPhone = find(com.gartetro.user.R.id.tvPhone);
        cancelButton = find(com.gartetro.user.R.id.cancelButton);
        callButton = find(com.gartetro.user.R.id.callButton);
    }

    @Override
    protected void bindModel(Object model) {
    }
}
