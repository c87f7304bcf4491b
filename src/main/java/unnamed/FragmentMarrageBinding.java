/*
 * Binds the logged-out page's login button to MarrageViewModel's loginCommand; the barrage view is
 * only looked up, not bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.BarrageView;
import com.gartetro.user.ui.viewmodel.MarrageViewModel;

/**
 * Binding of the logged-out Me page (fragment_marrage) to MarrageViewModel.
 */
public class FragmentMarrageBinding extends UserFieldBinding {
    public final BarrageView barrageView;
    public final TextView loginButton;

    public FragmentMarrageBinding(DataBindingComponent component, View root) {
        super(component, root);
        barrageView = find(com.gartetro.user.R.id.barrageView);
        loginButton = find(com.gartetro.user.R.id.loginButton);
    }

    @Override
    protected void bindModel(Object model) {
        // Throws ClassCastException if the model is not a MarrageViewModel.
        MarrageViewModel m = (MarrageViewModel) model;
        click(loginButton, m.loginCommand);
    }
}
