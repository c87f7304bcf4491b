/*
 * Holds the settings center's clear-data row and switch as fields and binds only the included
 * toolbar: bind passes the variable to bindToolbar together with the include id, without casting
 * it in this class.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;

import com.gartetro.jrzx.R;

/**
 * Binding of activity_settings_center: the title bar, the clear-data row and the switch.
 */
public class ActivitySettingsCenterBinding extends FinanceDataBinding {
    public final View clearDataButton;
    public final CompoundButton findSwitch;

    public ActivitySettingsCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        clearDataButton = find(R.id.clearDataButton);
        findSwitch = find(R.id.findSwitch);
    }

    @Override
    protected void bind(Object variable) {
        bindToolbar(R.id.include, variable);
    }
}
