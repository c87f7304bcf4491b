package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartetro.finance.ui.viewmodel.RecordViewModel;

public class RecordBinding extends RecordBindingBase {

    @Nullable3
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable3
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.gartetro.jrzx.R.id.jrzx_linearlayout3, 2);
        sViewsWithIds.put(com.gartetro.jrzx.R.id.srl, 3);
        sViewsWithIds.put(com.gartetro.jrzx.R.id.butAdd, 4);
        sViewsWithIds.put(com.gartetro.jrzx.R.id.tvNotNews, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecordBinding(@Nullable3 DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, d0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        // Clears the tags that the generated lookup used to find these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        E0(root);
        a0();
    }
    /**
     * Starts with all bits set; a0 narrows it to 0x2 from the constructor.
     */
    public long mDirtyFlags = -1;

    public boolean Y() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void a0() {
        synchronized(this) {
            // 0x2 is the only bit p() checks. Setting it forces the layout manager to be applied
            // on the next pass.
            mDirtyFlags = 0x2L;
        }
        s0();
    }

    @Override
    public boolean X0(int variableId, @Nullable3 Object variable) {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        // False tells the caller this binding has no variable with that id.
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable3 RecordViewModel ViewModel) {
        viewModel = ViewModel;
    }

    @Override
    public boolean f0(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void p() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so bits set while p() runs are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setLayoutManager(this.recyclerView, AppUtils2.layoutManagerFactory());
        }
    }
}
