/*
 * A centered notice whose only button closes it.
 */
package unnamed;

import android.view.Gravity;

/**
 * Tells that a held order was closed.
 */
public class OrderDialog extends BaseDialogFragment<DialogUnsubscribeOrderSucceedBinding> {

    public OrderDialog() {
        // Set in the constructor so that every instance, including those from newInstance, is
        // centered.
        gravity = Gravity.CENTER;
    }

    public static OrderDialog newInstance() {
        return new OrderDialog();
    }

    @Override
    public int getLayoutId() {
        return com.gartetro.order.R.layout.dialog_unsubscribe_order_succeed;
    }

    @Override
    public void setupViews() {
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
