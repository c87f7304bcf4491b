/*
 * Abstract base for a titled tab screen. initData gets the title text, the page fragments and the
 * tab titles from the subclass's abstract methods, then wires them into a ViewPager and a
 * TabLayout. The pages are placed in the child fragment manager, so they are tied to this
 * fragment's lifecycle.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.gartetro.base.base.BaseFragment;
import com.gartetro.home.R;
import com.gartetro.home.ui.viewmodel.MallViewPagerModel;

import java.util.List;

public abstract class MallViewPagerFragment extends BaseFragment<FragmentMallPagerBinding, MallViewPagerModel> {

    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mall_pager;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public MallViewPagerModel initViewModel() {
        // Calls getActivity(), so it must run while the fragment is attached; the ViewModel is
        // scoped to this fragment.
        return ViewModelProviders.of(this,ViewModelFactory.getInstance(getActivity().getApplication())).get(MallViewPagerModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //标题栏
        viewModel.setTitleText(getTitleText());

        // Both lists are rebuilt on each initData call and stored in the public fields before the
        // adapter receives them.
        fragments = createFragments();
        titles = createTitles();

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager fills the tabs from the adapter's page titles; the extra page-change
        // listener added next also moves the tab indicator as pages scroll.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener
                (binding.tabLayout));
    }

    public abstract String getTitleText();

    public abstract List<Fragment> createFragments();

    public abstract List<String> createTitles();

    @Override
    public void initViewObservable() {

    }
}
