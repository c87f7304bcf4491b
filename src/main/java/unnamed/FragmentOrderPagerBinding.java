/*
 * Exposes the order screen's tab strip and view pager, found by id when the binding is built. It
 * declares no variables and binds nothing, so setVariable rejects every id and bindViews is empty;
 * whoever uses it must connect the tabs to the pager.
 */
package unnamed;

import android.view.View;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.base.widget.BrowserLayout;

import com.gartetro.home.R;

/**
 * Binding of fragment_order_pager: the product-type tabs and their pages.
 */
public class FragmentOrderPagerBinding extends HomeDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public FragmentOrderPagerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tabLayout = find(root, R.id.tabLayout);
        viewPager = find(root, R.id.viewPager);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void bindViews() {
    }
}
