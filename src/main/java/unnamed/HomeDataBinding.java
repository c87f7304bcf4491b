package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Common part of the home and buy modules' bindings: one dirty flag (any change of a registered
 * field rebinds the whole layout), view lookup by id, included layouts, and the few bindings their
 * layouts use (text, image, click, visibility, two-way text, item lists).
 */
public abstract class HomeDataBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public HomeDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Binds what the layout shows from its variables; registered fields are watched here. */
    public void bindViews() {
    }

    /** A layout without variables takes none. */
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

    /** The binding of the included layout_toolbar under root, or null when the layout has none. */
    /** The binding of the layout included under root with the given id. */
    public static <T extends ViewDataBinding> T include(View root, int includeId) {
        View view = root.findViewById(includeId);
        return view == null ? null : DataBindingUtil.<T>bind(view);
    }

    public static ViewDataBinding toolbar(View root, int includeId) {
        View view = root.findViewById(includeId);
        return view == null ? null : DataBindingUtil.bind(view);
    }

    public static void bindToolbar(ViewDataBinding toolbar, Object toolbarViewModel) {
        if (toolbar != null) {
            toolbar.setVariable(BR.toolbarViewModel, toolbarViewModel);
            toolbar.executePendingBindings();
        }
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

    public static void image(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    public static void visible(View view, Integer visibility) {
        view.setVisibility(safeUnbox(visibility));
    }

    public static void click(View view, BindingCommand command) {
        view.setOnClickListener(command == null ? null : v -> command.execute());
    }

    /** Two-way text: typing writes the field and then fires the change command, if any. */
    public static void twoWay(TextView view, ObservableField<String> field, BindingCommand changed) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            @SuppressWarnings("unchecked")
            public void afterTextChanged(Editable s) {
                if (field != null && !TextUtils.equals(field.get(), s)) {
                    field.set(s.toString());
                }
                if (changed != null) {
                    changed.execute(s.toString());
                }
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void items(RecyclerView view, ItemBinding itemBinding, ObservableList items) {
        if (itemBinding != null && items != null) {
            BindingRecyclerViewAdapters.setAdapter(view, itemBinding, items, null, null, null, null);
        }
    }
}
