/*
 * Finds the reservation screen's pending list, done list and empty text through the data binding
 * library's mapBindings. That call walks the view tree once and places each view whose id is in
 * sViewsWithIds at the slot mapped to that id. The binding has no variables, no observed fields
 * and no expressions, so setting variables, rebinding and field changes all do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_reservation_order: the views the screen uses, found by id (no expressions).
 */
public class FragmentReservationOrderBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 index the array of 4 that mapBindings fills; slot 0 is never read by this
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.order.R.id.pendingList, 1);
        sViewsWithIds.put(com.gartetro.order.R.id.doneList, 2);
        sViewsWithIds.put(com.gartetro.order.R.id.emptyText, 3);
    }

    @NonNull
    public final RecyclerView pendingList;
    @NonNull
    public final RecyclerView doneList;
    @NonNull
    public final TextView emptyText;

    public FragmentReservationOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public FragmentReservationOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.pendingList = (RecyclerView) bindings[1];
        this.doneList = (RecyclerView) bindings[2];
        this.emptyText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
