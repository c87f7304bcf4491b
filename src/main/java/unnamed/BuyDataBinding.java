package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Common part of the buy module's bindings: views found by id, one dirty flag (any change of a
 * watched field rebinds the whole layout), and the few bindings the buy layouts use.
 */
public abstract class BuyDataBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public BuyDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Binds what the layout shows from its variables; a layout without variables binds nothing. */
    public void bindViews() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        bindViews();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** The binding of the layout included under root with the given id. */
    public static <T extends ViewDataBinding> T include(View root, int includeId) {
        View view = root.findViewById(includeId);
        return view == null ? null : DataBindingUtil.<T>bind(view);
    }

    /** Reads a field after watching it under localFieldId. */
    public <T> T watch(int localFieldId, ObservableField<T> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    public static void text(TextView view, Object value) {
        CharSequence text = value == null ? "" : String.valueOf(value);
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void items(RecyclerView view, ItemBinding itemBinding, ObservableList items) {
        if (itemBinding != null && items != null) {
            BindingRecyclerViewAdapters.setAdapter(view, itemBinding, items, null, null, null, null);
        }
    }
}
