/*
 * Shows the given product name inside the base info dialog's layout.
 */
package unnamed;

import android.os.Bundle;

/**
 * Tells that the selected orders of a product were unsubscribed.
 */
public class UnsubscribeSucceedDialog extends InfoDialog<DialogUnsubscribeSucceedBinding> {

    public static UnsubscribeSucceedDialog newInstance(String name) {
        UnsubscribeSucceedDialog dialog = new UnsubscribeSucceedDialog();
        Bundle args = new Bundle();
        args.putString("name", name);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return com.gartetro.buy.R.layout.dialog_unsubscribe_succeed;
    }

    @Override
    public void setupViews() {
        // Runs the base dialog's own setup before the name is filled in.
        super.setupViews();
        // Missing arguments leave the name empty instead of failing.
        binding.tvName.setText(getArguments() == null ? "" : getArguments().getString("name"));
    }
}
