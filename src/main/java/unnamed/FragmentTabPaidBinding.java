/*
 * Binds the paid-order list to an AlreadyPaidModel. The empty text takes the model's visibility
 * value, and the list receives the model's item binding, items and adapter in one call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.user.ui.viewmodel.AlreadyPaidModel;

/**
 * Binding of the order list (fragment_tab_paid) to AlreadyPaidModel.
 */
public class FragmentTabPaidBinding extends UserFieldBinding {
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    public FragmentTabPaidBinding(DataBindingComponent component, View root) {
        super(component, root);
        emptyView = find(com.gartetro.user.R.id.emptyView);
        recyclerView = find(com.gartetro.user.R.id.recyclerView);
    }

    @Override
    protected void bindModel(Object model) {
        // Any other model type fails this cast with ClassCastException before any view is touched.
        AlreadyPaidModel m = (AlreadyPaidModel) model;
        visibility(emptyView, m.emptyViewVisibility);
        list(recyclerView, m.itemBinding, m.items, m.adapter);
    }
}
