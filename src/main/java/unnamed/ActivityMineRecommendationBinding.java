/*
 * Finds the recommendation page's refresh layout, list and empty layout, and gives the list a
 * linear layout manager. On bind it passes the variable only to the included title bar.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.jrzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding of activity_mine_recommendation: the title bar, the list in its refresh layout and the
 * empty state.
 */
public class ActivityMineRecommendationBinding extends FinanceDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View emptyLayout;

    public ActivityMineRecommendationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        refreshLayout = find(R.id.refreshLayout);
        recyclerView = find(R.id.recyclerView);
        emptyLayout = find(R.id.emptyLayout);
        // A RecyclerView lays out no rows without a layout manager, so one is set here once, at
        // construction.
        recyclerView.setLayoutManager(LayoutManagers.linear().create(recyclerView));
    }

    @Override
    protected void bind(Object variable) {
        bindToolbar(R.id.include, variable);
    }
}
