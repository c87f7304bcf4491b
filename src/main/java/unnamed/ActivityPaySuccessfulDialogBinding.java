/*
 * Holds the pay result dialog's image, status text and confirm button, each looked up once in the
 * constructor. bind sets nothing, so any status text or click handling goes through these public
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** Binding of activity_pay_successful_dialog: the pay result dialog. */
public class ActivityPaySuccessfulDialogBinding extends ViewModelBinding {
    public final ImageView imageView;
    public final TextView statusView;
    public final TextView confirmButton;

    public ActivityPaySuccessfulDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = find(R.id.imageView);
        statusView = find(R.id.statusView);
        confirmButton = find(R.id.confirmButton);
    }

    /**
     * The passed view model is ignored whatever its type, so this bind never fails on a cast.
     */
    @Override
    protected void bind(Object viewModel) {

    }
}
