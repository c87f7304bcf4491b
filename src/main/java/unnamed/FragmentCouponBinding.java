/*
 * A data binding for the coupon screen that exposes two views and binds no expressions. The static
 * table tells mapBindings which slot of the views array each id fills, and the second constructor
 * casts those slots into the fields. Every binding hook reports nothing to do: no variables are
 * accepted, no fields are observed and executeBindings is empty.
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
 * Binding of fragment_coupon: the views the screen uses, found by id (no expressions).
 */
public class FragmentCouponBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot; slots 1 and 2 must match the indexes cast in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.coupon.R.id.titleBar, 1);
        sViewsWithIds.put(com.gartetro.coupon.R.id.browser, 2);
    }

    @NonNull
    public final TextView titleBar;
    @NonNull
    public final com.gartetro.base.widget.BrowserLayout browser;

    public FragmentCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 3 covers slots 0 to 2; slot 0 is not filled from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public FragmentCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding observes no observable values.
        super(bindingComponent, root, 0);
        this.titleBar = (TextView) bindings[1];
        this.browser = (com.gartetro.base.widget.BrowserLayout) bindings[2];
        setRootTag(root);
        // Schedules a rebind; since executeBindings is empty, the rebind changes no view.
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
