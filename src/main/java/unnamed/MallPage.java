/*
 * Sets up the coupon pager: initData titles the page, gives the ViewPager a FragmentPagerAdapter
 * that builds one tab fragment per position, and links the TabLayout to it so the tabs show the
 * adapter's titles.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.gartetro.base.base.BaseFragment;
import com.gartetro.user.R;
import com.gartetro.user.ui.viewmodel.ViewPagerModel;

/** My coupons, the Me page's mall entry (opened in a container activity): usable, usable in the mall, used and expired as tabs. */
public class MallPage extends BaseFragment<FragmentBasePagerBinding, ViewPagerModel> {
    /**
     * The tab count and the titles both come from this array, so its order must match the cases in
     * getItem.
     */
    static final String[] TITLES = {"可使用", "商城可用", "已使用", "已过期"};

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_pager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViewPagerModel initViewModel() {
        // Built through ViewModelFactory with the application and scoped to this fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(ViewPagerModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitleText("我的优惠券");
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen tabs no further than started, so
        // only the visible tab is resumed; the child fragment manager ties the tabs to this page's
        // lifecycle.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new TabBarFragment();
                    case 1:
                        return new TabRetailFragment();
                    case 2:
                        return new TabFailUsedFragment();
                    // Position 3 and any higher position land here; getCount is 4, so only
                    // position 3 reaches it.
                    default:
                        return new TabFailExpiredFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
