/*
 * Finds the title, content and confirm text views of the appointment success dialog by id. It then
 * links the root to this binding and marks all bindings dirty for the first pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.gartetro.buy.R;

/**
 * Binding of dialog_appointment_success.
 */
public class DialogAppointmentSuccessBinding extends HomeDataBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvConfirm;

    public DialogAppointmentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTitle = find(root, R.id.tvTitle);
        tvContent = find(root, R.id.tvContent);
        tvConfirm = find(root, R.id.tvConfirm);
        setRootTag(root);
        // Every binding starts dirty, so the first binding pass evaluates all of them.
        invalidateAll();
    }
}
