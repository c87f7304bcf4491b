/*
 * Holds the title and confirm views of the avatar change dialog, each looked up once by id in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the head portrait change dialog (dialog_avatar_revise).
 */
public class DialogAvatarReviseBinding extends UserFieldBinding {
    public final TextView titleText;
    public final TextView confirmButton;

    public DialogAvatarReviseBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = find(com.gartetro.user.R.id.titleText);
        confirmButton = find(com.gartetro.user.R.id.confirmButton);
    }

    /**
     * Empty, so the model argument is ignored and callers fill these views directly.
     */
    @Override
    protected void bindModel(Object model) {
    }
}
