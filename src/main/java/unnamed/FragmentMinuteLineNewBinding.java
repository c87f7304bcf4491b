/*
 * Exposes the chart-library minute line layout and its loading view. setVariable keeps whatever
 * value arrives under BR.viewModel without checking its type, and binds nothing from it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;
import com.gartetro.buy.ui.trade.minute_hour.views.CustomLineChartLayout;

/**
 * Binding of fragment_minute_line_new: the minute line on the chart library, used while the market
 * rests.
 */
public class FragmentMinuteLineNewBinding extends HomeDataBinding {
    public final CustomLineChartLayout lineChartLayout;
    public final View loadingView;
    /**
     * Typed Object, so any value is stored as given and no cast can fail in setVariable.
     */
    public Object mViewModel;

    public FragmentMinuteLineNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        lineChartLayout = find(root, R.id.lineChartLayout);
        loadingView = find(root, R.id.loadingView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            mViewModel = variable;
            return true;
        }
        // Any id other than BR.viewModel is refused.
        return false;
    }
}
