/*
 * Fragment that shows two tabs over a ViewPager in fragment_base_pager. It gets a ViewPagerModel
 * scoped to itself, sets the page title, and gives the pager an adapter whose pages and tab titles
 * come from TITLES.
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

/** My bank cards (opened from the Me page in a container activity): the recharge and the withdraw card lists as two tabs. */
public class BindCardPage extends BaseFragment<FragmentBasePagerBinding, ViewPagerModel> {
    static final String[] TITLES = {"充值银行卡", "提现银行卡"};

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
        // Scoped to this fragment through the factory built on the application, so the model lives
        // as long as the fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireActivity().getApplication())).get(ViewPagerModel.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitleText("我的银行卡");
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed;
        // the other one stays started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the recharge card list and any other position the withdraw
                // list; getCount limits positions to TITLES.length, which is 2.
                return position == 0 ? new PayCardFragment() : new WithdrawCardFragment();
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
        // Tab labels are read from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
