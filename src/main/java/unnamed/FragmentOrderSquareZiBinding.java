/*
 * Binds one product type's order list and its empty text to an OrderSquareZiModel. setVariable
 * stores the model and marks the binding dirty; bindViews then applies the model's empty-view
 * visibility, watched in slot 0, and gives its item binding and order items to the list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.home.ui.viewmodel.OrderSquareZiModel;

import com.gartetro.home.R;

/**
 * Binding of fragment_order_square_zi: one product type's orders and the empty text.
 */
public class FragmentOrderSquareZiBinding extends HomeDataBinding {
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public OrderSquareZiModel mViewModel;

    public FragmentOrderSquareZiBinding(Object bindingComponent, View root) {
        // The 1 matches the single slot, index 0, that bindViews passes to watch.
        super(bindingComponent, root, 1);
        emptyView = find(root, R.id.emptyView);
        recyclerView = find(root, R.id.recyclerView);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            mViewModel = (OrderSquareZiModel) variable;
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        // Until a model is set, bindViews leaves both views as they were inflated.
        if (mViewModel != null) {
            visible(emptyView, watch(0, mViewModel.emptyViewVisibility));
            items(recyclerView, mViewModel.itemBinding, mViewModel.orderItems);
        }
    }
}
