/*
 * Binds the head portrait selection screen to AvatarSelectModel, setting the title and the back
 * click from the model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.user.ui.viewmodel.AvatarSelectModel;

/**
 * Binding of the head portrait grid (activity_avatar_select_list) to AvatarSelectModel.
 */
public class ActivityAvatarSelectListBinding extends UserFieldBinding {
    public final TextView ivBack;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;
    public final TextView confirmButton;

    public ActivityAvatarSelectListBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = find(com.gartetro.user.R.id.ivBack);
        tvTitle = find(com.gartetro.user.R.id.tvTitle);
        recyclerView = find(com.gartetro.user.R.id.recyclerView);
        confirmButton = find(com.gartetro.user.R.id.confirmButton);
    }

    @Override
    protected void bindModel(Object model) {
        AvatarSelectModel m = (AvatarSelectModel) model;
        text(tvTitle, m.titleText);
        // Only title and back are bound: the recycler view's adapter and the confirm button's
        // click are not set here and stay with whoever holds the public fields.
        click(ivBack, m.backOnClick);
    }
}
