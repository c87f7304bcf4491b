/*
 * Each helper pushes the field's current value to a view at once and records an undo step in
 * unbinders. setVariable runs those steps before binding the next model, so only the latest model
 * drives the views. The data-binding hooks are no-ops because the helpers apply values themselves,
 * and subclasses implement bindModel with calls to these helpers.
 */
package unnamed;

import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.bumptech.glide.Glide;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the user module's binding classes: the subclass finds its layout's views by id and,
 * when its view model is set (BR.viewModel), ties the model's observable fields and commands to
 * them. A field change is shown at once on the main thread; text typed into a two-way field is
 * written back to the model.
 */
public abstract class UserFieldBinding extends ViewDataBinding {
    /**
     * Undo steps for the model now bound, one per registered callback, observer or text watcher.
     */
    private final List<Runnable> unbinders = new ArrayList<>();
    public Object boundModel;

    protected UserFieldBinding(DataBindingComponent component, View root) {
        // Zero local field ids: observables are tracked by the helpers, not by the base class.
        super(component, root, 0);
        setRootTag(root);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T find(int id) {
        // Unchecked cast: a wrong target type fails only where the result is used.
        return (T) getRoot().findViewById(id);
    }

    /** Ties the model to the views; called each time a new model is set. */
    protected abstract void bindModel(Object model);

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Both variable ids reach the same model slot; any other id is refused.
        if (variableId != BR.viewModel && variableId != BR.model) {
            return false;
        }
        // Old registrations go first, so the previous model can no longer update these views once
        // the new one is bound.
        for (Runnable unbinder : unbinders) {
            unbinder.run();
        }
        unbinders.clear();
        boundModel = value;
        // Setting null only unbinds and leaves the views showing their last values.
        if (value != null) {
            bindModel(value);
        }
        return true;
    }

    /**
     * These hooks are empty because the helpers write values to views directly, so there is never
     * a pending binding to run.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void onMain(Runnable action) {
        // Runs inline on the main thread; from other threads the action is posted to the root
        // view's queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            getRoot().post(action);
        }
    }

    /** Runs update now and whenever the observable changes. */
    protected void watch(final Observable observable, final Runnable update) {
        // A null observable binds nothing and adds no undo step.
        if (observable == null) {
            return;
        }
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onMain(update);
            }
        };
        observable.addOnPropertyChangedCallback(callback);
        unbinders.add(() -> observable.removeOnPropertyChangedCallback(callback));
        // The first update runs on the caller's thread, not through onMain.
        update.run();
    }

    protected <T> void observe(final LiveData<T> data, final Observer<T> observer) {
        if (data == null) {
            return;
        }
        // observeForever is not tied to a lifecycle, so the observer stays until the next
        // setVariable runs its undo step.
        data.observeForever(observer);
        unbinders.add(() -> data.removeObserver(observer));
    }

    protected void text(final TextView view, final ObservableField<?> field) {
        watch(field, () -> {
            Object value = field.get();
            String text = value == null ? "" : String.valueOf(value);
            // Skipping equal text avoids setText, which would re-fire the text watchers added by
            // input.
            if (!TextUtils.equals(view.getText(), text)) {
                view.setText(text);
            }
        });
    }

    protected void hint(final TextView view, final ObservableField<String> field) {
        watch(field, () -> view.setHint(field.get()));
    }

    protected void visibility(final View view, final ObservableField<Integer> field) {
        watch(field, () -> {
            // A null value leaves the current visibility unchanged.
            if (field.get() != null) {
                view.setVisibility(field.get());
            }
        });
    }

    protected void visibility(final View view, final ObservableInt field) {
        watch(field, () -> view.setVisibility(field.get()));
    }

    /** Shows the view while the flag is true. */
    protected void shown(final View view, final ObservableField<Boolean> flag) {
        // Both null and false hide the view with GONE.
        watch(flag, () -> view.setVisibility(Boolean.TRUE.equals(flag.get()) ? View.VISIBLE : View.GONE));
    }

    protected void enabled(final View view, final ObservableField<Boolean> flag) {
        watch(flag, () -> view.setEnabled(Boolean.TRUE.equals(flag.get())));
    }

    protected void selected(final View view, final ObservableField<Boolean> flag) {
        watch(flag, () -> view.setSelected(Boolean.TRUE.equals(flag.get())));
    }

    protected void image(final ImageView view, final ObservableField<String> url) {
        watch(url, () -> {
            if (!TextUtils.isEmpty(url.get())) {
                // An empty or null URL keeps whatever image is already shown.
                Glide.with(view).load(url.get()).into(view);
            }
        });
    }

    protected void click(View view, final BindingCommand command) {
        // With a null command no listener is set and any earlier one stays.
        if (command != null) {
            view.setOnClickListener(v -> command.execute());
        }
    }

    /**
     * Two-way text: the field's value is shown, and typed text is written back to the field and
     * handed to the changed command (when there is one).
     */
    @SuppressWarnings("unchecked")
    protected void input(final EditText view, final ObservableField<String> field, final BindingCommand changed) {
        // The field is shown before the watcher exists, so this first setText is not written back.
        text(view, field);
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The field is set only when it differs; the changed command still runs on every
                // edit, including text put in from the field.
                if (!TextUtils.equals(text, field.get())) {
                    field.set(text);
                }
                if (changed != null) {
                    changed.execute(text);
                }
            }
        };
        view.addTextChangedListener(watcher);
        unbinders.add(() -> view.removeTextChangedListener(watcher));
    }

    /** A vertical list of the items, each row bound through the item binding by the adapter. */
    protected <T> void list(RecyclerView view, ItemBinding<T> itemBinding, java.util.List<T> items,
                            BindingRecyclerViewAdapter<T> adapter) {
        // An existing layout manager is kept; otherwise rows stack vertically.
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        // The adapter is attached only once, so a rebind just swaps its item binding and items.
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }
}
