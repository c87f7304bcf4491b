/*
 * Declares the typed view handles of the dialog shown after a permission is refused (icon, title,
 * content, cancel and settings buttons) and two static ways to get a binding. A concrete subclass
 * finds the views and passes them into the protected constructor, which only stores them. inflate
 * and bind go through DataBindingUtil, which picks the binding class registered for the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;

/**
 * Binding of {@code dialog_refuse_permissions} as its screen uses it (implementation: {@link RefusePermissionsDialogBinding}).
 */
public abstract class DialogRefusePermissionsBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView settingsButton;

    protected DialogRefusePermissionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView titleText, TextView contentText, TextView cancelButton, TextView settingsButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.settingsButton = settingsButton;
    }

    @NonNull
    public static DialogRefusePermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; the result is cast to this
        // type, so the layout's registered binding must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_refuse_permissions, root, attachToRoot);
    }

    public static DialogRefusePermissionsBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one, otherwise DataBindingUtil
        // builds one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
