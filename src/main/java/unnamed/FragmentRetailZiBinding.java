/*
 * Binds one mall's product list and its empty text to a RetailMallZiModel. Setting the view model
 * marks the binding dirty. bindViews then uses the model's empty-view event, watched in slot 0, as
 * the empty text's visibility, and gives the model's item binding and items to the list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.home.ui.viewmodel.RetailMallZiModel;

import com.gartetro.home.R;

/**
 * Binding of fragment_retail_zi: one mall's products and the empty text.
 */
public class FragmentRetailZiBinding extends HomeDataBinding {
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public RetailMallZiModel mViewModel;

    public FragmentRetailZiBinding(Object bindingComponent, View root) {
        // One observed slot, index 0, used by the watch call in bindViews.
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
            mViewModel = (RetailMallZiModel) variable;
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        if (mViewModel != null) {
            visible(emptyView, watch(0, mViewModel.emptyViewEvent));
            items(recyclerView, mViewModel.itemBinding, mViewModel.items);
        }
    }
}
