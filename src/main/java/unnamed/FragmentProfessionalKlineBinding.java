/*
 * Exposes the candlestick layout's chart view and loading view by id, and keeps whatever object is
 * set as the view model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;
import com.gartetro.buy.widget.ckchart.KChartView;

/**
 * Binding of fragment_professional_kline: the candlestick chart of one period.
 */
public class FragmentProfessionalKlineBinding extends HomeDataBinding {
    public final KChartView kChartView;
    public final View loadingView;
    public Object mViewModel;

    public FragmentProfessionalKlineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        kChartView = find(root, R.id.kChartView);
        loadingView = find(root, R.id.loadingView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and the object is kept without a cast, so any type is
        // stored; every other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            mViewModel = variable;
            return true;
        }
        return false;
    }
}
