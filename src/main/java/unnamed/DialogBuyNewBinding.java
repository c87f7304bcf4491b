/*
 * Exposes the title view of the new buy dialog, found once under the root, then tags the root and
 * calls invalidateAll; nothing else is bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;

/**
 * Binding of dialog_buy_new.
 */
public class DialogBuyNewBinding extends HomeDataBinding {
    public final TextView tvTitle;

    public DialogBuyNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTitle = find(root, R.id.tvTitle);
        setRootTag(root);
        invalidateAll();
    }
}
