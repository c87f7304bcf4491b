/*
 * Finds a pay channel row's layout, icon, name, recommendation and check mark by user-module id.
 * bind writes the channel's visible name and recommendation text. The icon and check mark are left
 * as they are.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** Binding of item_pay_type_list: one pay channel row. */
public class ItemPayTypeListBinding extends ViewModelBinding {
    public final LinearLayout itemLayout;
    public final ImageView channelIcon;
    public final TextView nameText;
    public final TextView recommendText;
    public final ImageView checkImage;

    public ItemPayTypeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        itemLayout = find(R.id.itemLayout);
        channelIcon = find(R.id.channelIcon);
        nameText = find(R.id.nameText);
        recommendText = find(R.id.recommendText);
        checkImage = find(R.id.checkImage);
    }

    @Override
    protected void bind(Object viewModel) {
        PayTypeItemViewModel item = (PayTypeItemViewModel) viewModel;
        // A row with no pay type gets empty text, so a reused row does not keep the previous
        // channel's name.
        nameText.setText(item.payType.get() == null ? "" : item.payType.get().getUserVisibleName());
        // The recommendation text comes from the item's recommend field.
        text(recommendText, item.recommend);
    }
}
