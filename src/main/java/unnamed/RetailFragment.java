/*
 * Builds mall tabs lazily. The base pager starts with empty fragment and title lists. The first
 * non-null mall list fills them with one child page per mall and tells the pager adapter to
 * redraw. Later mall lists are ignored once tabs exist.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.gartetro.home.ui.entity.RetailMallEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page "零售商城": one tab per mall, each listing the mall's products.
 */
public class RetailFragment extends MallViewPagerFragment {

    @Override
    public String getTitleText() {
        return "零售商城";
    }

    @Override
    public List<Fragment> createFragments() {
        return new ArrayList<>();
    }

    @Override
    public List<String> createTitles() {
        return new ArrayList<>();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.retailMalls.observe(this, malls -> {
            // The non-empty check keeps a second emission from appending duplicate tabs.
            if (malls == null || !fragments.isEmpty()) {
                return;
            }
            for (RetailMallEntity mall : malls) {
                fragments.add(RetailZiFragment.newInstance(mall.getCode(), mall.getName()));
                titles.add(mall.getName());
            }
            PagerAdapter adapter = binding.viewPager.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.loadRetailMalls();
    }

    /** Reloads the first page of every mall, or the malls themselves if none came yet. */
    public void refresh() {
        if (viewModel == null) {
            return;
        }
        // With no tabs yet, the malls are fetched again, which retries a first load that failed or
        // has not finished.
        if (fragments == null || fragments.isEmpty()) {
            viewModel.loadRetailMalls();
            return;
        }
        // Each tab is cast to RetailZiFragment, which holds because only those are added in the
        // observer above.
        for (Fragment f : fragments) {
            ((RetailZiFragment) f).refresh();
        }
    }
}
