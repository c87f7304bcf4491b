/*
 * Fills the home head's banner from HomeViewModel. setViewModel stores the model and marks the
 * binding dirty. bindViews then passes the model's bannerItems to the head binding, watching them
 * as local field 0 so that a change triggers a rebind, and flushes the head at once.
 */
package unnamed;

import android.view.View;
import com.gartetro.home.ui.viewmodel.HomeViewModel;

import com.gartetro.home.R;

/**
 * Binding of fragment_home: hands the view model's banner item to the head.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public FragmentHomeBindingImpl(Object bindingComponent, View root) {
        // One local field, the slot that watch(0, …) uses in bindViews.
        super(bindingComponent, root, 1);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        mViewModel = viewModel;
        // Notifies listeners of the viewModel property before the dirty mark requests a rebind.
        notifyPropertyChanged(BR.viewModel);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        // Does nothing until a model is set and the head include was found.
        if (mViewModel != null && head != null) {
            head.setItem(watch(0, mViewModel.bannerItems));
            // Runs the head's bindings now instead of waiting for its next frame.
            head.executePendingBindings();
        }
    }
}
