/*
 * Helpers register their observers through observe, which also records an undo step in the static
 * bound list. setVariable moves that list into this instance's unbinds after bind returns, so one
 * bind must finish before another starts. Registrations follow the view's attach state, and
 * property changes are posted to the view, so updates from any thread reach it on its own queue.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Base of the user module's money-screen bindings (the generated *BindingImpl role): finds the
 * layout's views by id and, when the view model (BR.viewModel) is set, binds its observables,
 * live data and commands to those views directly.
 */
public abstract class ViewModelBinding extends ViewDataBinding {

    /** Undo actions registered by the helpers during the current bind, taken over when it ends. */
    private static final List<Runnable> bound = new ArrayList<>();

    /** Undo actions for what the last view model set registered on its observables. */
    private final List<Runnable> unbinds = new ArrayList<>();

    protected ViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field ids: the helpers track observables, not the base class.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @SuppressWarnings("unchecked")
    protected final <V extends View> V find(int id) {
        // Unchecked cast: a wrong view type fails only where the result is used.
        return (V) getRoot().findViewById(id);
    }

    /** Binds the view model's fields to the views; called once per view model set. */
    protected abstract void bind(Object viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (variableId == BR.viewModel) {
            // Order matters: earlier registrations are undone, bind fills the static list, and its
            // entries move here before it is cleared for the next binding. A null view model
            // leaves unbinds empty.
            for (Runnable unbind : unbinds) unbind.run();
            unbinds.clear();
            if (variable != null) bind(variable);
            unbinds.addAll(bound);
            bound.clear();
            return true;
        }
        return false;
    }

    /**
     * These hooks are empty because the helpers write to views directly.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /** Keeps the view's text equal to the field's value. */
    protected static void text(final TextView view, final ObservableField<?> field) {
        if (view == null || field == null) return;
        // The current value is shown at once, before any change arrives.
        setText(view, field.get());
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Posted to the view, so a change made off the main thread still reaches the view
                // on its own queue.
                view.post(() -> setText(view, field.get()));
            }
        };
        // Each add also posts a refresh, so a view reattached after a detach catches up with
        // changes it missed.
        observe(view, () -> { field.addOnPropertyChangedCallback(callback); callback.onPropertyChanged(field, 0); },
                () -> field.removeOnPropertyChangedCallback(callback));
    }

    protected static void text(final TextView view, final LiveData<?> data) {
        if (view == null || data == null) return;
        // LiveData delivers on the main thread, so the text is set directly; observeForever also
        // hands over the latest value if one was set, which gives the initial text.
        Observer<Object> observer = value -> setText(view, value);
        // observeForever must be called on the main thread, so this overload binds only there.
        observe(view, () -> data.observeForever(observer), () -> data.removeObserver(observer));
    }

    /** Keeps a registration active while the view is attached, and lets the next bind undo it. */
    private static void observe(final View view, final Runnable add, final Runnable remove) {
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                add.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching drops the registration, so a detached view gets no updates until it is
                // attached again.
                remove.run();
            }
        };
        // Registered at once as well as on each attach; neither CallbackRegistry nor LiveData adds
        // the same callback or observer twice.
        add.run();
        view.addOnAttachStateChangeListener(listener);
        // The undo step removes the attach listener first, so a later attach cannot register again
        // after unbinding.
        bound.add(() -> { view.removeOnAttachStateChangeListener(listener); remove.run(); });
    }

    /** Two-way: the field follows what is typed, and the view shows what the field is set to. */
    protected static void input(final EditText view, final ObservableField<String> field, final BindingCommand onChange) {
        if (view == null) return;
        // Without a field only the change command is wired.
        if (field != null) text(view, field);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // The field is set only when it differs; onChange runs on every edit, including
                // text put in by the field's own update.
                if (field != null && !value.equals(field.get())) field.set(value);
                if (onChange != null) onChange.execute(value);
            }
        });
    }

    protected static void visibility(final View view, final ObservableInt field) {
        if (view == null || field == null) return;
        view.setVisibility(field.get());
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.post(() -> view.setVisibility(field.get()));
            }
        };
        observe(view, () -> { field.addOnPropertyChangedCallback(callback); callback.onPropertyChanged(field, 0); },
                () -> field.removeOnPropertyChangedCallback(callback));
    }

    protected static void visibility(final View view, final ObservableField<Integer> field) {
        if (view == null || field == null) return;
        // A null value makes the view VISIBLE.
        Runnable apply = () -> view.setVisibility(field.get() == null ? View.VISIBLE : field.get());
        apply.run();
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.post(apply);
            }
        };
        observe(view, () -> { field.addOnPropertyChangedCallback(callback); callback.onPropertyChanged(field, 0); },
                () -> field.removeOnPropertyChangedCallback(callback));
    }

    protected static void enabled(final View view, final ObservableField<Boolean> field) {
        if (view == null || field == null) return;
        // Null or false disables the view.
        Runnable apply = () -> view.setEnabled(Boolean.TRUE.equals(field.get()));
        apply.run();
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.post(apply);
            }
        };
        observe(view, () -> { field.addOnPropertyChangedCallback(callback); callback.onPropertyChanged(field, 0); },
                () -> field.removeOnPropertyChangedCallback(callback));
    }

    protected static void click(View view, final BindingCommand command) {
        // A null command leaves any earlier listener in place.
        if (view == null || command == null) return;
        view.setOnClickListener(v -> command.execute());
    }

    /** A list bound through BindingCollectionAdapter, with the adapter the view model holds if any. */
    protected static <T> void list(RecyclerView view, ItemBinding<? super T> itemBinding, List<T> items,
                                   BindingRecyclerViewAdapter<T> adapter) {
        if (view == null) return;
        if (view.getLayoutManager() == null) view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Without an adapter from the view model a new one is made, so each such bind sets a fresh
        // adapter.
        if (adapter == null) adapter = new BindingRecyclerViewAdapter<>();
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        // Set on every call, even when the view already holds this adapter.
        view.setAdapter(adapter);
    }

    static void setText(TextView view, Object value) {
        // CharSequence values keep their spans; other values go through String.valueOf, and null
        // shows as empty.
        CharSequence text = value == null ? "" : value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
        // Compared as plain strings, so equal text with different spans is not replaced.
        if (!text.toString().equals(view.getText().toString())) view.setText(text);
    }
}
