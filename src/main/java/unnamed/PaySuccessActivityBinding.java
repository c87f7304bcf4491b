/*
 * Binds a payment-success screen to a PaySuccessModel. The confirm button runs the model's finish
 * command, and the included toolbar receives the model's toolbar view model. Setting the model or
 * invalidating sets dirty bits and requests a rebind. executeBindings snapshots and clears the
 * bits and reapplies both when bit 2 or 4 is set. The toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartetro.base.R;
import com.gartetro.base.base.viewmodel.ToolbarViewModel;
import com.gartetro.user.ui.viewmodel.PaySuccessModel;

public class PaySuccessActivityBinding extends BasePaySuccessActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 toolbar binding changed, 2 model replaced, 4 full refresh; the value is -1 only
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        // The id-tagged layout is slot 3; slot 0 is the root, 1 the confirm button and 2 the
        // included toolbar.
        viewsWithIds.put(com.gartetro.user.R.id.user_linearlayout4, 3);
    }

    public PaySuccessActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public PaySuccessActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1, (LayoutToolbarBinding) bindings[2], (LinearLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the model under BR.viewModel, not BR.model; any other id returns false.
        if (BR.viewModel == variableId) {
            setModel((PaySuccessModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers the full pass, since the 0x6 mask in executeBindings covers it.
            this.dirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeState((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeState(LayoutToolbarBinding LayoutToolbarBinding, int fieldId) {
        // Only whole-object (BR._all) notifications set bit 1, which the 0x6 mask in
        // executeBindings does not include.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable PaySuccessModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the finish command and the toolbar view model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        BindingCommand finishCommand = null;
        ToolbarViewModel toolbarViewModel = null;
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PaySuccessModel model = this.model;
        // With a null model, both values stay null and are still passed on below, as when the bits
        // are 2 after setModel(null).
        if ((dirtyFlags & 0x6L) != 0L && model != null) {
            toolbarViewModel = model.toolbarViewModel;
            finishCommand = model.finishCommand;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            ViewCommandAdapter.onClickCommand(this.confirmButton, finishCommand, false);
            this.toolbarBinding.setViewModel(toolbarViewModel);
        }
        // The toolbar's own bindings run on every pass, even when no bit here was set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
