/*
 * Concrete binding for the limits dialog: after the superclass finds every view, it tags the root
 * and calls invalidateAll.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_set_upper_and_lower_limits.
 */
public class DialogSetUpperAndLowerLimitsBinding extends DialogSetLimitBinding {
    public DialogSetUpperAndLowerLimitsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
