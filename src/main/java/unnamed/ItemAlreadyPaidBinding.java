/*
 * Holds the five views of a paid-order row, found by user-module id when the binding is built.
 * When the base class passes a model, bindModel writes the product name, status, order number and
 * amount into the text views and hands canConfirm to the confirm-receipt button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import unnamed.AlreadyPaidItem;

/**
 * Binding of one order row (item_already_paid) to AlreadyPaidItem.
 */
public class ItemAlreadyPaidBinding extends UserFieldBinding {
    public final TextView productName;
    public final TextView statusText;
    public final TextView orderNumText;
    public final TextView amountText;
    public final TextView confirmReceiptButton;

    public ItemAlreadyPaidBinding(DataBindingComponent component, View root) {
        super(component, root);
        productName = find(com.gartetro.user.R.id.productName);
        statusText = find(com.gartetro.user.R.id.statusText);
        orderNumText = find(com.gartetro.user.R.id.orderNumText);
        amountText = find(com.gartetro.user.R.id.amountText);
        confirmReceiptButton = find(com.gartetro.user.R.id.confirmReceiptButton);
    }

    @Override
    protected void bindModel(Object model) {
        // The model must be an AlreadyPaidItem, or the cast throws ClassCastException.
        AlreadyPaidItem m = (AlreadyPaidItem) model;
        text(productName, m.productName);
        text(statusText, m.statusText);
        text(orderNumText, m.orderNum);
        text(amountText, m.amount);
        shown(confirmReceiptButton, m.canConfirm);
    }
}
