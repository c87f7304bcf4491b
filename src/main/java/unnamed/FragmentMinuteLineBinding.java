/*
 * Collects the minute chart screen's views: the chart, its crosshair, the lightning box, the
 * marker layer, the loading view and the included error layout. The error layout gets its own
 * binding from include and is registered with setContainedBinding, so this binding holds it as a
 * child. setVariable keeps the view model under BR.viewModel and reports any other id as unknown;
 * no expression is bound here.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;
import com.gartetro.buy.ui.trade.minute_hour.views.CrossView;
import com.gartetro.buy.ui.trade.minute_hour.views.MinuteHourView;
import com.gartetro.buy.ui.viewmodel.MinuteHourViewModel;
import com.gartetro.buy.widget.lightning.LightningView;

/**
 * Binding of fragment_minute_line: the minute chart, its crosshair, the lightning box, the marker
 * layer, the loading view and the included error layout.
 */
public class FragmentMinuteLineBinding extends HomeDataBinding {
    public final MinuteHourView minuteHourView;
    public final CrossView contractView;
    public final LightningView lightingView;
    public final RelativeLayout markerContainer;
    public final View loadingView;
    public final MinuteHourErrorLayoutBinding networkError;
    public MinuteHourViewModel mViewModel;

    public FragmentMinuteLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        minuteHourView = find(root, R.id.minuteHourView);
        contractView = find(root, R.id.contractView);
        lightingView = find(root, R.id.lightingView);
        markerContainer = find(root, R.id.markerContainer);
        loadingView = find(root, R.id.loadingView);
        // The included layout's binding is found through the id of its include tag.
        networkError = include(root, R.id.networkError);
        // Registers the included binding as a child right after it is found, before the first
        // invalidateAll.
        setContainedBinding(networkError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Throws ClassCastException for a value that is not a MinuteHourViewModel.
            mViewModel = (MinuteHourViewModel) variable;
            return true;
        }
        // false tells the caller that this binding has no variable with that id.
        return false;
    }
}
