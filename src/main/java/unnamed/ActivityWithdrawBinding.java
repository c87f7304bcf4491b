package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_withdraw, the earlier withdraw layout (the withdraw page uses activity_new_withdraw); it binds nothing. */
public class ActivityWithdrawBinding extends ViewModelBinding {

    public ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind(Object viewModel) {
    }
}
