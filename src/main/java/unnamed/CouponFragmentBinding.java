/*
 * Binds a coupon row layout that has no variables and no observed fields, so its only work is
 * enabling selectedIconView with a constant true. Ten views are mapped and handed to the
 * superclass. The constructor sets the single dirty bit, and the first executeBindings clears it
 * and enables the icon.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartetro.user.R;

public class CouponFragmentBinding extends ItemOrderRetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids are mapped to indices 2 to 9; indices 0 and 1 are found through their layout tags.
        sViewsWithIds.put(R.id.user_coupon, 2);
        sViewsWithIds.put(R.id.user_linearlayout14, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_shop, 5);
        sViewsWithIds.put(R.id.tv_sourceDesc, 6);
        sViewsWithIds.put(R.id.tv_expireTimeStr, 7);
        sViewsWithIds.put(R.id.user_view2, 8);
        sViewsWithIds.put(R.id.con_selected_order, 9);
    }

    @NonNull
    public final ConstraintLayout root;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, the only bit
     * this binding reads.
     */
    public long mDirtyFlags = -1L;

    public CouponFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped, indices 0 to 9, matching the array reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CouponFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so there is never a field change for onFieldChange to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (View) bindings[8]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // selectedIconView is the superclass field; its tag is cleared just like the root's.
        this.selectedIconView.setTag(null);
        setRootTag(root);
        // Schedules the one pass that enables the icon.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId and value is reported as set, although nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flags are 0, so the icon is enabled again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewCommandAdapter.setEnabled(this.selectedIconView, true);
        }
    }
}
