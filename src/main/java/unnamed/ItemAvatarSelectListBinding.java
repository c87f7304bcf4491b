/*
 * Finds the portrait ImageView by user-module id when built so that code can reach it through
 * avatarImage. bindModel sets nothing, so the picture it shows comes from that code.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Views of one head portrait cell (item_avatar_select_list).
 */
public class ItemAvatarSelectListBinding extends UserFieldBinding {
    public final ImageView avatarImage;

    public ItemAvatarSelectListBinding(DataBindingComponent component, View root) {
        super(component, root);
        avatarImage = find(com.gartetro.user.R.id.avatarImage);
    }

    @Override
    protected void bindModel(Object model) {
    }
}
