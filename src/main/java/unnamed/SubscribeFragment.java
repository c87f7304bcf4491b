/*
 * Builds a pager whose tabs are filled once from the view model's product types. initData wires an
 * adapter over this fragment's own lists and starts the type load. The observer adds one child
 * page per type code, with the type's name as its title. refresh either reloads the types or asks
 * each page to reload. Because the adapter reads the same lists it was given, appending to them
 * and notifying it is enough to show the new tabs.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.OrderSquareViewPagerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page "订购广场": one tab per product type, each listing other users' orders.
 */
public class SubscribeFragment extends BaseFragment<FragmentOrderPagerBinding, OrderSquareViewPagerModel> {
    /**
     * Shared with the adapter by reference; fragments and titles must grow together so that index
     * i names page i.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public TabPagerAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_pager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderSquareViewPagerModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(OrderSquareViewPagerModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        viewModel.loadProductTypes();
    }

    @Override
    public void initViewObservable() {
        viewModel.productTypesEvent.observe(this, goods -> {
            // Types that arrive after tabs already exist are ignored, so a repeated load never
            // duplicates pages; a null list adds nothing.
            if (goods == null || !fragments.isEmpty()) {
                return;
            }
            for (GoodsEntity g : goods) {
                fragments.add(OrderSquareZiFragment.newInstance(g.getCode()));
                titles.add(g.getName());
            }
            adapter.notifyDataSetChanged();
        });
    }

    /** Reloads the first page of every product type, or the types themselves if none came yet. */
    public void refresh() {
        // refresh may be called before the view model exists, and then it does nothing.
        if (viewModel == null) {
            return;
        }
        // With no tabs yet there is nothing to refresh, so the types are requested again instead.
        if (fragments.isEmpty()) {
            viewModel.loadProductTypes();
        }
        // The cast holds because the observer only ever adds OrderSquareZiFragment pages.
        for (Fragment f : fragments) {
            ((OrderSquareZiFragment) f).refresh();
        }
    }
}
