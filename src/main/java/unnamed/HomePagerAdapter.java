/*
 * FragmentPagerAdapter over a list of PagerBean, in which each bean gives the fragment and tab
 * title for its position.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartetro.base.entity.PagerBean;

import java.util.List;

/**
 * The home page's two pages, each with its tab title.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    public final FragmentActivity activity;
    public final List<PagerBean> pages;

    public HomePagerAdapter(FragmentActivity activity, FragmentManager fm, List<PagerBean> pages) {
        // With this behavior only the current page is resumed and the other pages stay started, so
        // onResume marks the visible page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when the FragmentManager holds no fragment for this position
        // yet, and then uses the bean's fragment instance.
        return pages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }
}
