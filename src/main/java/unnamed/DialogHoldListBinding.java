/*
 * Gives the held-order dialog typed handles on its close, price, name, profit and loss views, the
 * order list, the select-all box and the unsubscribe button. All are found under the root in the
 * constructor; the root is then tagged and invalidateAll runs.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.buy.R;

/**
 * Binding of dialog_hold_list: the held orders with batch unsubscribe
 */
public class DialogHoldListBinding extends HomeDataBinding {
    public final TextView closeButton;
    public final TextView lastPrice;
    public final TextView nameText;
    public final TextView profitLoss;
    /**
     * No adapter is set on the list here, so the holder must attach one before rows show.
     */
    public final RecyclerView recyclerView;
    public final CheckBox selectAllCheckBox;
    public final TextView unsubscribeButton;

    public DialogHoldListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        closeButton = find(root, R.id.closeButton);
        lastPrice = find(root, R.id.lastPrice);
        nameText = find(root, R.id.nameText);
        profitLoss = find(root, R.id.profitLoss);
        recyclerView = find(root, R.id.recyclerView);
        selectAllCheckBox = find(root, R.id.selectAllCheckBox);
        unsubscribeButton = find(root, R.id.unsubscribeButton);
        setRootTag(root);
        invalidateAll();
    }
}
