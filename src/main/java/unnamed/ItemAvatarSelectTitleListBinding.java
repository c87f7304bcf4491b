/*
 * Finds the group title TextView by user-module id when built so that code can reach it through
 * titleText. bindModel writes nothing, so the title text comes from that code.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Views of a head portrait group title (item_avatar_select_title_list).
 */
public class ItemAvatarSelectTitleListBinding extends UserFieldBinding {
    public final TextView titleText;

    public ItemAvatarSelectTitleListBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = find(com.gartetro.user.R.id.titleText);
    }

    @Override
    protected void bindModel(Object model) {
    }
}
