/*
 * Concrete binding for dialog_permissions. mapBindings fills a seven-slot array with the root at 0
 * and the six id'd views at the slots set in the static block. The private constructor hands slots
 * 1 to 6 to the DialogPermissionsBinding constructor, casting each one to its view type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetro.base.R;

/**
 * Implementation of {@link DialogPermissionsBinding} for {@code dialog_permissions}: its views by id, no variables.
 */
public class PermissionsDialogBinding extends DialogPermissionsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here is the index cast in the private constructor, so changing one
        // means changing the matching cast.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.cancel_view, 4);
        sViewsWithIds.put(R.id.confirm_view, 5);
        sViewsWithIds.put(R.id.close_view, 6);
    }


    public PermissionsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PermissionsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout declares no variables to observe.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so the view can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }
}
