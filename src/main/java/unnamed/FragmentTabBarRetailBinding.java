/*
 * Binds the retail coupon list screen to a FragmentTabRetailModel: the empty text follows the
 * model's empty-view visibility, and the list gets a vertical LinearLayoutManager if none is set.
 * The refresh layout is only found by id.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.FragmentTabRetailModel;

/** Binding of fragment_tab_bar_retail: a coupon list in a pull-to-refresh layout. */
public class FragmentTabBarRetailBinding extends ViewModelBinding {
    public final TextView emptyView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentTabBarRetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        emptyView = find(R.id.emptyView);
        refreshLayout = find(R.id.refreshLayout);
        recyclerView = find(R.id.recyclerView);
    }

    @Override
    protected void bind(Object viewModel) {
        // Any other view model type throws ClassCastException on this cast.
        FragmentTabRetailModel model = (FragmentTabRetailModel) viewModel;
        // The null check means a manager from the layout or an earlier bind is kept, and rebinding
        // creates no second one.
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        visibility(emptyView, model.emptyViewVisibility);
    }
}
