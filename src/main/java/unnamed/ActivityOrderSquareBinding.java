/*
 * Ties the order list screen to an OrderSquareModel: the constructor looks up the RecyclerView and
 * the included toolbar binding, setVariable stores the model and marks the binding dirty, and
 * bindViews later hands the toolbar, the model's item layout and its order items to the list.
 * Nothing is bound until a view model has been set.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.home.ui.viewmodel.OrderSquareModel;

import com.gartetro.home.R;

/**
 * Binding of activity_order_square: the toolbar and the list of orders.
 */
public class ActivityOrderSquareBinding extends HomeDataBinding {
    public final RecyclerView recyclerView;
    public final ViewDataBinding toolbar;
    public OrderSquareModel mViewModel;

    public ActivityOrderSquareBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = find(root, R.id.recyclerView);
        toolbar = toolbar(root, R.id.include);
        // The root's plain tag is cleared before setRootTag records this binding on it, and
        // invalidateAll runs last so the first binding pass sees every view field assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is taken; any other id returns false and leaves the stored
        // model as it was.
        if (BR.viewModel == variableId) {
            mViewModel = (OrderSquareModel) variable;
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        if (mViewModel != null) {
            bindToolbar(toolbar, mViewModel);
            items(recyclerView, mViewModel.itemBinding, mViewModel.orderItems);
        }
    }
}
