/*
 * Holds the message text and confirm button of the home module's success dialog, found under the
 * root in the constructor; no variable is taken and no view is bound.
 */
package unnamed;

import android.view.View;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.base.widget.BrowserLayout;

import com.gartetro.home.R;

/**
 * Binding of dialog_succeed (no variables): the message and confirm.
 */
public class DialogSucceedBinding extends HomeDataBinding {
    public final TextView tvMessage;
    public final Button confirmButton;

    public DialogSucceedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvMessage = find(root, R.id.tvMessage);
        confirmButton = find(root, R.id.confirmButton);
        // Clears the root's plain tag before setRootTag(root) runs, so no earlier tag value stays
        // on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void bindViews() {
    }
}
