/*
 * Shows a contract-spec list for a BuyViewModel. setVariable stores the model and marks the
 * binding dirty. bindViews then hands the same model to the included toolbar, fills the list from
 * goodsList with retailGoodsBinding, and sets the empty view from isVis, which is watched in slot
 * 0.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.buy.R;
import com.gartetro.buy.ui.viewmodel.BuyViewModel;

/**
 * Binding of activity_goods_info: the toolbar with the view model's title, the contract specs listed
 * from viewModel.goodsList, and the empty view shown by viewModel.isVis.
 */
public class ActivityGoodsInfoBinding extends HomeDataBinding {
    public final ViewDataBinding toolbar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public BuyViewModel mViewModel;

    public ActivityGoodsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 covers the single watched field, isVis in slot 0.
        super(bindingComponent, root, 1);
        toolbar = include(root, R.id.include);
        recyclerView = find(root, R.id.recyclerView);
        emptyView = find(root, R.id.emptyView);
        // The include may be absent, so it is registered as a contained binding only when found.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            mViewModel = (BuyViewModel) variable;
            notifyPropertyChanged(BR.viewModel);
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        BuyViewModel vm = mViewModel;
        if (vm == null) {
            return;
        }
        if (toolbar != null) {
            // executePendingBindings pushes the toolbar's update at once, within this same pass.
            toolbar.setVariable(BR.toolbarViewModel, vm);
            toolbar.executePendingBindings();
        }
        items(recyclerView, vm.retailGoodsBinding, vm.goodsList);
        Integer visibility = watch(0, vm.isVis);
        // A null isVis hides the empty view; otherwise its value, such as View.VISIBLE, is applied
        // directly.
        emptyView.setVisibility(visibility == null ? View.GONE : visibility);
    }
}
