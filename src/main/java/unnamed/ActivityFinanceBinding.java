/*
 * Holds the finance screen's frame for tab fragments and its bottom navigation view, both found by
 * id at construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.gartetro.base.widget.pagerbottomtabstrip.PageNavigationView;
import com.gartetro.jrzx.R;

/**
 * Binding of activity_finance: the tab fragments' frame and the bottom tab bar.
 */
public class ActivityFinanceBinding extends FinanceDataBinding {
    public final FrameLayout financeFrameLayout;
    public final PageNavigationView navigationView;

    public ActivityFinanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        financeFrameLayout = find(R.id.finance_frameLayout);
        navigationView = find(R.id.navigationView);
    }

    /**
     * Nothing is bound: the variable is ignored, and both views are reached only through the
     * public fields.
     */
    @Override
    protected void bind(Object variable) {
    }
}
