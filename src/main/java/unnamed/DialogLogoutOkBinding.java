/*
 * Holds the cancel and confirm views of the logout confirmation, each looked up by id once in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the logout confirmation (dialog_logout_ok).
 */
public class DialogLogoutOkBinding extends UserFieldBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;

    public DialogLogoutOkBinding(DataBindingComponent component, View root) {
        super(component, root);
        cancelButton = find(com.gartetro.user.R.id.cancelButton);
        confirmButton = find(com.gartetro.user.R.id.confirmButton);
    }

    /**
     * Empty: no model data reaches these two views, so callers wire them directly.
     */
    @Override
    protected void bindModel(Object model) {
    }
}
