package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gartetro.jrzx.R;

/**
 * Binding of activity_mine_informention: the title bar over a plain page.
 */
public class ActivityMineInformationBinding extends FinanceDataBinding {

    public ActivityMineInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind(Object variable) {
        bindToolbar(R.id.include, variable);
    }
}
