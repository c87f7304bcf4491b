/*
 * Declares the typed view handles of the permission request dialog (icon, title, content, cancel,
 * confirm, close) and two static ways to get a binding. A concrete subclass finds the views and
 * passes them into the protected constructor, which only stores them. inflate and bind go through
 * DataBindingUtil, which picks the binding class registered for the layout.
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
 * Binding of {@code dialog_permissions} as its screen uses it (implementation: {@link PermissionsDialogBinding}).
 */
public abstract class DialogPermissionsBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final ImageView closeView;

    protected DialogPermissionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView, TextView contentView, TextView cancelView, TextView confirmView, ImageView closeView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.closeView = closeView;
    }

    @NonNull
    public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; the result is cast to this
        // type, so the layout's registered binding must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permissions, root, attachToRoot);
    }

    public static DialogPermissionsBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one, otherwise DataBindingUtil
        // builds one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
