/*
 * Holds the message text and the recharge and cancel buttons of the home module's failure dialog,
 * found under the root in the constructor; no variable is taken and no view is bound.
 */
package unnamed;

import android.view.View;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.base.widget.BrowserLayout;

import com.gartetro.home.R;

/**
 * Binding of dialog_fail (no variables): the message, recharge and cancel.
 */
public class DialogFailBinding extends HomeDataBinding {
    public final TextView tvMessage;
    public final Button rechargeButton;
    public final Button cancelButton;

    public DialogFailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvMessage = find(root, R.id.tvMessage);
        rechargeButton = find(root, R.id.rechargeButton);
        cancelButton = find(root, R.id.cancelButton);
        // Clears the root's plain tag before setRootTag(root) runs, so no earlier tag value stays
        // on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable was not taken.
        return false;
    }

    @Override
    public void bindViews() {
    }
}
