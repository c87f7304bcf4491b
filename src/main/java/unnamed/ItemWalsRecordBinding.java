/*
 * Binds one withdrawal record row: the constructor finds four text views, and bind fills them from
 * a WalsRecordItemViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gartetro.user.R;

/** Binding of item_wals_record: one withdrawal record row. */
public class ItemWalsRecordBinding extends ViewModelBinding {
    public final TextView payNameText;
    public final TextView amountText;
    public final TextView timeText;
    public final TextView statusText;

    public ItemWalsRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        payNameText = find(R.id.payNameText);
        amountText = find(R.id.amountText);
        timeText = find(R.id.timeText);
        statusText = find(R.id.statusText);
    }

    @Override
    protected void bind(Object viewModel) {
        WalsRecordItemViewModel item = (WalsRecordItemViewModel) viewModel;
        // Pay name and time come from the bean and are skipped while it is unset, so those two
        // views keep their previous text.
        if (item.bean.get() != null) {
            payNameText.setText(item.bean.get().getPayName());
            timeText.setText(item.bean.get().getCreateTime());
        }
        // Amount and status come from the item's own fields through text.
        text(amountText, item.amountText);
        text(statusText, item.status);
    }
}
