/*
 * A hand-written data binding for a reservation order row with no variables and no expressions.
 * The static table maps the title and list view ids to slots 1 and 2. The public constructor has
 * mapBindings fill an array with the views found, and the second constructor takes the two views
 * from it. Every binding hook is a no-op or returns false.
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
 * Binding of item_reservation_order: the views the screen uses, found by id (no expressions).
 */
public class ItemReservationOrderBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The values are indexes into the array mapBindings returns; the second constructor reads
        // the same indexes 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.order.R.id.title, 1);
        sViewsWithIds.put(com.gartetro.order.R.id.recyclerView, 2);
    }

    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView recyclerView;

    public ItemReservationOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots so that index 2 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ItemReservationOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The mapped views must be a TextView and a RecyclerView, or these casts throw.
        this.title = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; executeBindings has nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Never reports pending work, since no variable or field is ever bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable, so setting one through the generic API returns false.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }
}
