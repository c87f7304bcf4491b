/*
 * Binds the withdrawal record screen to a FragmentWalsModel. The toolbar is the included layout's
 * binding, obtained through HomeDataBinding's include helper and filled from the same model. The
 * records go to the list with the model's record item binding and record adapter, and the empty
 * text follows the model's empty-view visibility.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentWalsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding of fragment_tab_wit: the toolbar with the view model's title, the record list in a pull-to-refresh layout, and its empty view. */
public class FragmentTabWitBinding extends ViewModelBinding {
    public final ViewDataBinding toolbar;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public FragmentTabWitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Looked up once when the binding is built and reused by each bind.
        toolbar = HomeDataBinding.include(root, R.id.include);
        refreshLayout = find(R.id.refreshLayout);
        recyclerView = find(R.id.recyclerView);
        emptyView = find(R.id.emptyView);
    }

    @Override
    protected void bind(Object viewModel) {
        // Any other view model type throws ClassCastException before any view is updated.
        FragmentWalsModel model = (FragmentWalsModel) viewModel;
        HomeDataBinding.bindToolbar(toolbar, model);
        list(recyclerView, model.recordItemBinding, model.records, model.recordAdapter);
        visibility(emptyView, model.emptyViewVisibility);
    }
}
