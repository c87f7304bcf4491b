/*
 * Data-binding class for a record screen: it maps the layout's views into fields, holds a
 * RecordViewModel and gives the RecyclerView a linear layout manager on each binding pass. The
 * second constructor takes six view slots: 0 is the root, 1 the RecyclerView, and 2 to 5 the views
 * whose ids sViewsWithIds maps. It passes them to the base class, then calls invalidateAll so that
 * the first executeBindings applies the layout manager. Dirty state is a bit mask that is read and
 * written under this object's lock.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartetro.finance.ui.viewmodel.RecordViewModel;

public class RecordBinding extends RecordBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.gartetro.jrzx.R.id.jrzx_linearlayout3, 2);
        sViewsWithIds.put(com.gartetro.jrzx.R.id.srl, 3);
        sViewsWithIds.put(com.gartetro.jrzx.R.id.butAdd, 4);
        sViewsWithIds.put(com.gartetro.jrzx.R.id.tvNotNews, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots, and each index in the resulting array must match a cast
        // in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x2 from the constructor.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings checks. Setting it forces the layout manager to be applied
            // on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false to tell the caller the
        // variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordViewModel ViewModel) {
        // Storing the view model sets no dirty bit and requests no rebind, because executeBindings
        // does not read it.
        viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so bits set while executeBindings runs are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A new linear layout manager is created on each pass that has bit 0x2 set, that is,
            // after each invalidateAll.
            this.recyclerView.setLayoutManager(LayoutManagers.linear().create(this.recyclerView));
        }
    }
}
