/*
 * Binds a layout made of a root LinearLayout, a TextView and a RecyclerView to a
 * ReservationOrderViewModel. Changes are tracked as bits in dirtyFlags: 1 when the observed item
 * list changes, 2 when a new view model is set, and 4 on invalidateAll. executeBindings takes and
 * clears those bits under the lock, then rebinds only what they mark: the text view's click
 * command, the RecyclerView's layout manager, and its adapter with the model's items and item
 * binding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ReservationOrderBinding extends BaseReservationOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All access is synchronized on this. The constructor sets it to -1 (every bit) before
     * invalidateAll overwrites it.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        // With no included layouts and no id-only views, mapBindings collects just the tagged
        // views.
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public ReservationOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 3 matches the bindings array slots 0 to 2 read by the other constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((ReservationOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so after the constructor the flags are exactly 4.
            // Because 4 passes the 7, 6 and 4 masks, the first pass still binds everything.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public ReservationOrderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares one observed local field, id 0, which executeBindings registers for the item
        // list.
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView text = (TextView) bindings[1];
        this.textView = text;
        text.setTag(null);
        RecyclerView list = (RecyclerView) bindings[2];
        this.recyclerView = list;
        list.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ReservationOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 re-reads both the items and the click command on the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the item list registered in executeBindings; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onObservableChanged((androidx.databinding.i<ReservationOrderItemViewModel>) object, fieldId);
    }

    public final boolean onObservableChanged(androidx.databinding.i<ReservationOrderItemViewModel> items, int fieldId) {
        // Only a whole-object change marks the items dirty. Other field ids return false and
        // schedule nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change arriving during this
            // pass sets bits for a new pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReservationOrderViewModel viewModel = this.mViewModel;
        // Example: flags 1 gives itemsFlags 1, so the items are re-read but (flags & 6) is 0 and
        // the click command is not reapplied. Flags 2 re-reads both.
        long itemsFlags = flags & 7;
        androidx.databinding.i items = null;
        BindingCommand bindingCommand = null;
        ItemBinding itemBinding;
        if (itemsFlags != 0) {
            if ((flags & 6) != 0 && viewModel != null) {
                bindingCommand = viewModel.clickCommand;
            }
            if (viewModel != null) {
                items = viewModel.getItems();
                itemBinding = viewModel.itemBinding;
            } else {
                itemBinding = null;
            }
            // Moves observation to the current list, so later changes to it come back through
            // onFieldChange with id 0.
            updateRegistration(0, items);
        } else {
            itemBinding = null;
            items = null;
        }
        if ((flags & 6) != 0) {
            ViewCommandAdapter.onClickCommand(this.textView, bindingCommand, false);
        }
        if ((flags & 4) != 0) {
            // Only bit 4 sets the layout manager, so a new view model or a new item list does not
            // replace it.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if (itemsFlags != 0) {
            // With no view model, both itemBinding and items are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
    }
}
