/*
 * Holds the title, content and confirm views of the pay dialog, looked up once by id in the
 * constructor; no view model is bound into them.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** Binding of dialog_select_pay: the bank-transfer pay dialog. */
public class DialogSelectPayBinding extends ViewModelBinding {
    public final TextView titleText;
    public final TextView contentText;
    public final TextView confirmButton;

    public DialogSelectPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = find(R.id.titleText);
        contentText = find(R.id.contentText);
        confirmButton = find(R.id.confirmButton);
    }

    /**
     * Left empty, so the viewModel argument is ignored and the views keep whatever the holder
     * sets.
     */
    @Override
    protected void bind(Object viewModel) {

    }
}
