package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartetro.home.ui.viewmodel.HomeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.gartetro.home.R;

/**
 * Views of fragment_home that HomeFragment reaches: the pull-to-refresh frame, the goods list, the
 * two page tabs and their pager, and the head (banner, greeting, recharge).
 */
public abstract class FragmentHomeBinding extends HomeDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ItemMultiHeadBinding head;
    public HomeViewModel mViewModel;

    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        refreshLayout = (SmartRefreshLayout) root;
        recyclerView = find(root, R.id.recyclerView);
        tabLayout = find(root, R.id.tabLayout);
        viewPager = find(root, R.id.viewPager);
        head = androidx.databinding.DataBindingUtil.bind(root.findViewById(R.id.head));
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
