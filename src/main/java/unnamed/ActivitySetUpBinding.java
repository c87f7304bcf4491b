/*
 * Wires the settings screen to a SetUpModel: the constructor finds the back button, title, the
 * reset password and cancel account rows, the switch and the logout button, and bindModel sets the
 * title and hands each clickable view its model command. The click commands sit on the whole rows,
 * not on a label inside them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartetro.base.utils.SwitchButton;
import com.gartetro.user.ui.viewmodel.SetUpModel;

/**
 * Binding of the settings screen (activity_set_up) to SetUpModel.
 */
public class ActivitySetUpBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final LinearLayout restPasswordRow;
    public final SwitchButton findSwitch;
    public final LinearLayout cancelAccountRow;
    public final TextView logoutButton;

    public ActivitySetUpBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        restPasswordRow = find(com.gartetro.user.R.id.restPasswordRow);
        findSwitch = find(com.gartetro.user.R.id.findSwitch);
        cancelAccountRow = find(com.gartetro.user.R.id.cancelAccountRow);
        logoutButton = find(com.gartetro.user.R.id.logoutButton);
    }

    @Override
    protected void bindModel(Object model) {
        // The model must be a SetUpModel; another type fails this cast before anything is bound.
        SetUpModel m = (SetUpModel) model;
        text(tvTitle, m.titleText);
        click(ivBack, m.backOnClick);
        click(restPasswordRow, m.restPasswordCommand);
        click(cancelAccountRow, m.confirmCommand);
        click(logoutButton, m.dismissCommand);
    }
}
