/*
 * Finds the refresh layout, list and empty-state text of the news screen and gives the list a
 * linear layout manager; bind reads no variable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.jrzx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding of fragment_news: the list in its refresh layout and the empty state.
 */
public class FragmentNewsBinding extends FinanceDataBinding {
    public final SmartRefreshLayout srl;
    public final RecyclerView recyclerView;
    public final TextView tvNotNews;

    public FragmentNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        srl = find(R.id.srl);
        recyclerView = find(R.id.recyclerView);
        tvNotNews = find(R.id.tvNotNews);
        // Without a layout manager a RecyclerView shows no items, so one is set while the binding
        // is built.
        recyclerView.setLayoutManager(LayoutManagers.linear().create(recyclerView));
    }

    @Override
    protected void bind(Object variable) {
    }
}
