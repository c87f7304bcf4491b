/*
 * Data-binding class for a layout whose only mapped view is its root. The public constructor has
 * mapBindings collect views into an array. The private one clears the root's tag, links the root
 * to this binding and schedules a full rebind. The static helpers inflate or bind through
 * DataBindingUtil.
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
 * Binding of {@code dialog_card_succeed}: its views by id, no variables.
 */
public class CardSucceedDialogBinding extends ViewsOnlyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty because no child view needs a field; only the root is collected.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }



    public CardSucceedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 1 holds just the root, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CardSucceedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks every binding as dirty so the first pass evaluates everything.
        invalidateAll();
    }

    @NonNull
    public static CardSucceedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_card_succeed, root, attachToRoot);
    }

    @NonNull
    public static CardSucceedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_card_succeed, null, false);
    }

    public static CardSucceedDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
