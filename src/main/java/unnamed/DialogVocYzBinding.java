/*
 * Binds the dialog_voc_yz layout to three views: a list, a text shown when the list has nothing,
 * and a submit text view. mapBindings fills a four-slot array through sViewsWithIds, and the
 * second constructor casts the slots into the fields. With no variables and no observed fields,
 * the binding hooks return false or do nothing, so the dialog code drives these views directly.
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
 * Binding of dialog_voc_yz: the views the screen uses, found by id (no expressions).
 */
public class DialogVocYzBinding extends ViewDataBinding {
    /**
     * Slot 1 holds the list, slot 2 the empty text, and slot 3 the submit view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartetro.order.R.id.recyclerView, 1);
        sViewsWithIds.put(com.gartetro.order.R.id.tvEmpty, 2);
        sViewsWithIds.put(com.gartetro.order.R.id.btnSubmit, 3);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView btnSubmit;

    public DialogVocYzBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public DialogVocYzBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast assumes the layout's recyclerView id is a RecyclerView; any other type fails
        // here at construction.
        this.recyclerView = (RecyclerView) bindings[1];
        this.tvEmpty = (TextView) bindings[2];
        // btnSubmit is typed as a TextView, so the layout view under that id must be a TextView or
        // a subclass of it.
        this.btnSubmit = (TextView) bindings[3];
        // Ties the binding to the root before the first rebind is scheduled.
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
        // Returns false for every id because the layout has no variables.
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
