package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Common part of the finance module's bindings: the subclass finds its layout's views by id and
 * shows its one variable (the view model, or the row's item) when that is set; the included
 * layout_toolbar, where the layout has one, is bound to the same view model.
 */
public abstract class FinanceDataBinding extends ViewDataBinding {

    public Object boundVariable;
    public boolean dirty = true;

    protected FinanceDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T find(int id) {
        return (T) getRoot().findViewById(id);
    }

    /** The id of the layout's one variable. */
    protected int variableId() {
        return BR.viewModel;
    }

    /** Shows the variable in the views. */
    protected abstract void bind(Object variable);

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != variableId()) {
            return false;
        }
        boundVariable = value;
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        if (boundVariable != null) {
            bind(boundVariable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Binds the included layout_toolbar (its include id) to the toolbar view model. */
    protected void bindToolbar(int includeId, Object toolbarViewModel) {
        View view = getRoot().findViewById(includeId);
        if (view != null) {
            ViewDataBinding toolbar = DataBindingUtil.bind(view);
            toolbar.setVariable(BR.toolbarViewModel, toolbarViewModel);
        }
    }

    protected static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
