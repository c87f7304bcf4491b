/*
 * Binds the recharge record screen to a FragmentRecordModel. The toolbar is the included layout's
 * own binding, obtained through HomeDataBinding's include helper and filled from the same model on
 * each bind. The records go to the list with the model's item binding and adapter, and the empty
 * text follows the model's empty visibility.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentRecordModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding of fragment_tab_rechar_record: the toolbar with the view model's title, the record list in a pull-to-refresh layout, and its empty view. */
public class FragmentTabRecharRecordBinding extends ViewModelBinding {
    public final ViewDataBinding toolbar;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public FragmentTabRecharRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Fetched once here and reused by every later bind.
        toolbar = HomeDataBinding.include(root, R.id.include);
        refreshLayout = find(R.id.refreshLayout);
        recyclerView = find(R.id.recyclerView);
        emptyView = find(R.id.emptyView);
    }

    @Override
    protected void bind(Object viewModel) {
        // Any other view model type throws ClassCastException before the toolbar is touched.
        FragmentRecordModel model = (FragmentRecordModel) viewModel;
        HomeDataBinding.bindToolbar(toolbar, model);
        list(recyclerView, model.itemBinding, model.items, model.itemsAdapter);
        visibility(emptyView, model.emptyVisibility);
    }
}
