/*
 * A data-binding class written by hand for a novice dialog layout. The static table maps five view
 * ids to slots, mapBindings fills an array with the views it finds, and the constructor casts each
 * slot to its view type. The class declares no variables or observed fields, so the binding hooks
 * do nothing and report no pending work.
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

/**
 * Binding of dialog_novice: the views the screen uses, found by id (no expressions).
 */
public class NoviceDialogBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slots index the array that mapBindings returns. The array size of 6 passed below
        // must exceed the highest slot, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.base.R.id.btnClose, 1);
        sViewsWithIds.put(com.gartetro.base.R.id.ivProduct, 2);
        sViewsWithIds.put(com.gartetro.base.R.id.tvTitle, 3);
        sViewsWithIds.put(com.gartetro.base.R.id.tvAmount, 4);
        sViewsWithIds.put(com.gartetro.base.R.id.btnConfirm, 5);
    }

    @NonNull
    public final TextView btnClose;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView btnConfirm;

    public NoviceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and stores each view whose id is in the table at
        // its slot. An id missing from the layout leaves both the slot and its field null, despite
        // the annotation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public NoviceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // while binding.
        this.btnClose = (TextView) bindings[1];
        this.ivProduct = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.tvAmount = (TextView) bindings[4];
        this.btnConfirm = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, and its executeBindings does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this layout has no variable with that id.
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
