/*
 * Finds the barrage screen's back, title, barrage and login views by id. On bind it sets the title
 * from BarrageModel and routes the back and login clicks to its commands.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.user.ui.BarrageView;
import com.gartetro.user.ui.viewmodel.BarrageModel;

/**
 * Binding of the barrage screen (activity_barrage) to BarrageModel.
 */
public class ActivityBarrageBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final BarrageView barrageView;
    public final TextView loginButton;

    /**
     * Views are resolved once here and kept in final fields for every later bind.
     */
    public ActivityBarrageBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        barrageView = find(com.gartetro.user.R.id.barrageView);
        loginButton = find(com.gartetro.user.R.id.loginButton);
    }

    @Override
    protected void bindModel(Object model) {
        // Casting first means a model of the wrong type fails with ClassCastException before any
        // view is bound.
        BarrageModel m = (BarrageModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backOnClick);
        click(loginButton, m.loginCommand);
    }
}
