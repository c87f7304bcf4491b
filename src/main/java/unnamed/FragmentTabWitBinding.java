package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentWalsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding of fragment_tab_wit: the record list in a pull-to-refresh layout, and its empty view. */
public class FragmentTabWitBinding extends ViewModelBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public FragmentTabWitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        refreshLayout = find(R.id.refreshLayout);
        recyclerView = find(R.id.recyclerView);
        emptyView = find(R.id.emptyView);
    }

    @Override
    protected void bind(Object viewModel) {
        FragmentWalsModel model = (FragmentWalsModel) viewModel;
        list(recyclerView, model.recordItemBinding, model.records, model.recordAdapter);
        visibility(emptyView, model.emptyViewVisibility);
    }
}
