/*
 * Looks up the same five views as the other update dialog binding, but from
 * activity_app_version_yes_dialog; bindModel does nothing, so any version text, description or
 * button handling is applied to the public fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the app update dialog (activity_app_version_yes_dialog).
 */
public class ActivityAppVersionYesDialogBinding extends UserFieldBinding {
    public final TextView versionText;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final TextView updateButton;
    public final TextView serviceButton;

    public ActivityAppVersionYesDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        versionText = find(com.gartetro.user.R.id.versionText);
        contentLayout = find(com.gartetro.user.R.id.contentLayout);
        descriptionText = find(com.gartetro.user.R.id.descriptionText);
        updateButton = find(com.gartetro.user.R.id.updateButton);
        serviceButton = find(com.gartetro.user.R.id.serviceButton);
    }

    /**
     * A model passed in is ignored; the fields keep what the layout gives them.
     */
    @Override
    protected void bindModel(Object model) {
    }
}
