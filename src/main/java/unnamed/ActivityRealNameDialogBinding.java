/*
 * Holds the bind result dialog's views and performs no data binding: the image, name and status
 * views go to the parent constructor, the confirm button is kept here, and every binding hook is
 * overridden to do nothing or report nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gartetro.user.R;

/** Binding of activity_real_name_dialog (the bind result dialog). */
public class ActivityRealNameDialogBinding extends RealNameDialogBinding {
    public final android.widget.TextView confirmButton;

    public ActivityRealNameDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.imageView), root.findViewById(R.id.nameView),
                root.findViewById(R.id.statusView));
        confirmButton = root.findViewById(R.id.confirmButton);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is taken, so any variable set on this binding is reported as unused.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, in line with invalidateAll and executeBindings doing nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
