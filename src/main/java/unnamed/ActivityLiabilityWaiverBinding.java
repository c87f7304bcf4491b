/*
 * Holds the liability-waiver page's close button, waiver text and included toolbar. When an
 * AddressModel is set, it passes the model to the toolbar only.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gartetro.home.ui.viewmodel.AddressModel;

import com.gartetro.home.R;

/**
 * Binding of activity_liability_waiver: the toolbar title and the close button.
 */
public class ActivityLiabilityWaiverBinding extends HomeDataBinding {
    public final Button closeButton;
    public final TextView tvWaiver;
    public final ViewDataBinding toolbar;
    public AddressModel mViewModel;

    public ActivityLiabilityWaiverBinding(Object bindingComponent, View root) {
        // The 0 matches bindViews, which watches no fields.
        super(bindingComponent, root, 0);
        closeButton = find(root, R.id.closeButton);
        tvWaiver = find(root, R.id.tvWaiver);
        toolbar = toolbar(root, R.id.include);
        // Clears the root's tag before setRootTag registers this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            mViewModel = (AddressModel) variable;
            markDirty();
            return true;
        }
        return false;
    }

    @Override
    public void bindViews() {
        // Without a model nothing is bound, and the toolbar is left as it was.
        if (mViewModel != null) {
            bindToolbar(toolbar, mViewModel);
        }
    }
}
