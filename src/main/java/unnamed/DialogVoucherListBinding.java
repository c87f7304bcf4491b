/*
 * Holds the voucher list dialog's title, list, empty text and submit button, found by id through
 * HomeDataBinding. The binding has no variables, so setVariable refuses every id and bindViews
 * does nothing.
 */
package unnamed;

import android.view.View;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.base.widget.BrowserLayout;

import com.gartetro.home.R;

/**
 * Binding of dialog_voucher_list (no variables): the coupon list, the empty text and confirm.
 */
public class DialogVoucherListBinding extends HomeDataBinding {
    public final TextView tvTitle;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    public final Button submitButton;

    /**
     * Clears the root's plain tag before tagging it with this binding, then requests a rebind.
     */
    public DialogVoucherListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTitle = find(root, R.id.tvTitle);
        recyclerView = find(root, R.id.recyclerView);
        tvEmpty = find(root, R.id.tvEmpty);
        submitButton = find(root, R.id.submitButton);
        // Drops whatever plain tag the inflated root carried, so only the binding tag remains.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Empty on purpose in effect: the layout has no bound values to write.
     */
    @Override
    public void bindViews() {
    }
}
