/*
 * Binds dialog_permissions_huawei, a layout with no id'd views and no variables. The public
 * constructor maps just the root into a one-slot array. The private constructor clears that root's
 * tag, attaches this binding to it and requests an initial pass. The static methods inflate or
 * bind the layout through DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;

/**
 * Binding of {@code dialog_permissions_huawei}: its views by id, no variables.
 */
public class PermissionsHuaweiDialogBinding extends ViewsOnlyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Empty, so mapBindings returns nothing but the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }



    public PermissionsHuaweiDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 covers only the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PermissionsHuaweiDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first binding pass; nothing is drawn from variables because none exist.
        invalidateAll();
    }

    @NonNull
    public static PermissionsHuaweiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permissions_huawei, root, attachToRoot);
    }

    @NonNull
    public static PermissionsHuaweiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permissions_huawei, null, false);
    }

    public static PermissionsHuaweiDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
