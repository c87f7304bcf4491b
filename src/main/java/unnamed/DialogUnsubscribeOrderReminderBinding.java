/*
 * Holds typed references to the six text views of the unsubscribe order reminder layout. The
 * one-argument constructor lets mapBindings walk the root view and place each view listed in
 * sViewsWithIds into its array slot. The array constructor then casts those slots into the fields.
 * The layout has no variables and observes no fields, so setVariable refuses every id and
 * executeBindings changes nothing.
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
 * Binding of dialog_unsubscribe_order_reminder: the views the screen uses, found by id (no expressions).
 */
public class DialogUnsubscribeOrderReminderBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The slots run from 1 to
     * 6, and no field reads slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.order.R.id.tvName, 1);
        sViewsWithIds.put(com.gartetro.order.R.id.tvPrice, 2);
        sViewsWithIds.put(com.gartetro.order.R.id.tvCreatePrice, 3);
        sViewsWithIds.put(com.gartetro.order.R.id.tvProfit, 4);
        sViewsWithIds.put(com.gartetro.order.R.id.tvCancel, 5);
        sViewsWithIds.put(com.gartetro.order.R.id.tvConfirm, 6);
    }

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvCreatePrice;
    @NonNull
    public final TextView tvProfit;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    public DialogUnsubscribeOrderReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: slot 0 plus the six mapped ids, so the highest index, 6, fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public DialogUnsubscribeOrderReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. With none, onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0);
        // Each cast expects a TextView under the id mapped to that slot; any other view type there
        // throws ClassCastException.
        this.tvName = (TextView) bindings[1];
        this.tvPrice = (TextView) bindings[2];
        this.tvCreatePrice = (TextView) bindings[3];
        this.tvProfit = (TextView) bindings[4];
        this.tvCancel = (TextView) bindings[5];
        this.tvConfirm = (TextView) bindings[6];
        // Tags the root with this binding so that DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind pass; because executeBindings is empty, that pass touches no
        // view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings returns without running
        // executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id gets false.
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
