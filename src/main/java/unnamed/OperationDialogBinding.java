/*
 * Binding for the operation dialog. Three ids map to slots 1 to 3 of a four-slot array built by
 * mapBindings, and the private constructor reads the container, the operation picture and the
 * close button from those slots. Inflate and bind go through DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;

/**
 * Binding of {@code dialog_operation}: its views by id, no variables.
 */
public class OperationDialogBinding extends ViewsOnlyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_operation, 1);
        sViewsWithIds.put(R.id.iv_operation, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    @NonNull
    public final LinearLayout layoutOperation;
    @NonNull
    public final ImageView ivOperation;
    @NonNull
    public final ImageView ivClose;


    public OperationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must be one more than the highest slot, 3. A new id with a higher slot
        // needs a larger count, or mapBindings indexes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OperationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout, or binding throws
        // ClassCastException.
        this.layoutOperation = (LinearLayout) bindings[1];
        this.ivOperation = (ImageView) bindings[2];
        this.ivClose = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OperationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the inflated view is also
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_operation, root, attachToRoot);
    }

    @NonNull
    public static OperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_operation, null, false);
    }

    public static OperationDialogBinding bind(@NonNull View view) {
        // The view must be this layout's root. An already bound view returns its existing binding.
        return DataBindingUtil.bind(view);
    }
}
