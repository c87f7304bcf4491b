/*
 * Binds one withdraw card row: the constructor looks up eleven views by id, and bind casts the
 * item to WithdrawCardItemViewModel and fills only the three text lines. The container, card
 * layouts, circle image and top and inner views are found here but bind never touches them.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** Binding of item_withdraw_card: one withdraw card row. */
public class ItemWithdrawCardBinding extends ViewModelBinding {
    public final RelativeLayout itemContainer;
    public final LinearLayout cardLayout;
    public final RelativeLayout relativeLayout;
    public final ImageView circleImage;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final TextView textTertiary;
    public final View topHiddenView;
    public final TextView topActionView;
    public final TextView topOnlyView;
    public final TextView innerView;

    public ItemWithdrawCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        itemContainer = find(R.id.itemContainer);
        cardLayout = find(R.id.cardLayout);
        relativeLayout = find(R.id.relativeLayout);
        circleImage = find(R.id.circleImage);
        textPrimary = find(R.id.textPrimary);
        textSecondary = find(R.id.textSecondary);
        textTertiary = find(R.id.textTertiary);
        topHiddenView = find(R.id.topHiddenView);
        topActionView = find(R.id.topActionView);
        topOnlyView = find(R.id.topOnlyView);
        innerView = find(R.id.innerView);
    }

    @Override
    protected void bind(Object viewModel) {
        // A view model of any other type throws ClassCastException here.
        WithdrawCardItemViewModel item = (WithdrawCardItemViewModel) viewModel;
        text(textPrimary, item.bankName);
        text(textSecondary, item.account);
        // The third line reads 默认卡 only when the entity is set and its isDefault is 1; any other
        // value, such as 0, or no entity at all, sets it empty, so a reused row never keeps the
        // label.
        textTertiary.setText(item.entity.get() != null && item.entity.get().getIsDefault() == 1 ? "默认卡" : "");
    }
}
