package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the cancel-account notice (activity_set_up_dialog): the close button, the button that
 * goes on to cancellation and the notice text.
 */
public abstract class BaseAgreementLogoutBinding extends ViewDataBinding {
    public final TextView ivClose;
    public final TextView tvAgLogout;
    public final LinearLayout contentLayout;

    public BaseAgreementLogoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      TextView ivClose, TextView tvAgLogout, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvAgLogout = tvAgLogout;
        this.contentLayout = contentLayout;
    }
}
