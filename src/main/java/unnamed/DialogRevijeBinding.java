/*
 * Binds the message, cancel and confirm views of the dialog_revije layout through the androidx
 * data binding runtime, with no variables or expressions. The two-argument constructor lets
 * mapBindings walk the view tree once and fill an array by the slots in sViewsWithIds, then passes
 * that array to the second constructor, which casts each slot to its field. Every hook is empty or
 * returns false, so the binding only carries view references.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_revije: the views the screen uses, found by id (no expressions).
 */
public class DialogRevijeBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not used here, so the
        // three views take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.order.R.id.tvMessage, 1);
        sViewsWithIds.put(com.gartetro.order.R.id.tvCancel, 2);
        sViewsWithIds.put(com.gartetro.order.R.id.tvConfirm, 3);
    }

    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    public DialogRevijeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must stay one above the highest slot in sViewsWithIds, or mapBindings would
        // write past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public DialogRevijeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvMessage = (TextView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; executeBindings is empty, so that rebind changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
