/*
 * Binding for dialog_null, which takes no variables; the constructor only tags the root and
 * requests a first rebind.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;

/**
 * Binding of dialog_null.
 */
public class DialogNullBinding extends HomeDataBinding {

    public DialogNullBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so no observable is watched.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
