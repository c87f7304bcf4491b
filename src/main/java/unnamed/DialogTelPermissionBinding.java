/*
 * Builds the phone permission dialog's binding by finding its views with findViewById and handing
 * them to TelPermissionDialogBinding, then tagging the root. Its hooks do nothing: no variable is
 * taken, nothing is pending and no rebind is requested.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gartetro.user.R;

/**
 * The phone permission dialog's binding (dialog_tel_permission): its views, nothing bound.
 */
public class DialogTelPermissionBinding extends TelPermissionDialogBinding {

    public DialogTelPermissionBinding(DataBindingComponent component, View root) {
        // Views go to the superclass in this fixed order; tvContract is cast to ImageView and
        // vView stays a plain View, so a layout with other view types fails here with a
        // ClassCastException.
        super(component, root, 0, (ImageView) root.findViewById(R.id.ivClose), (TextView) root.findViewById(R.id.tvContent),
                (ImageView) root.findViewById(R.id.tvContract), (TextView) root.findViewById(R.id.tvContractNumber),
                (TextView) root.findViewById(R.id.tvContractTitle), (TextView) root.findViewById(R.id.tvName),
                (TextView) root.findViewById(R.id.tvTitle), root.findViewById(R.id.vView));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
