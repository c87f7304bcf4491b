/*
 * Gives the title, name and confirm text views of the unsubscribe succeed layout to the dialog
 * that shows it, on top of HomeDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;

/**
 * Binding of dialog_unsubscribe_succeed.
 */
public class DialogUnsubscribeSucceedBinding extends HomeDataBinding {
    public final TextView tvTitle;
    public final TextView tvName;
    public final TextView tvConfirm;

    /**
     * The fields are filled from root by find, one view id each. The root is then tagged with this
     * binding before the first rebind is requested.
     */
    public DialogUnsubscribeSucceedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTitle = find(root, R.id.tvTitle);
        tvName = find(root, R.id.tvName);
        tvConfirm = find(root, R.id.tvConfirm);
        setRootTag(root);
        invalidateAll();
    }
}
