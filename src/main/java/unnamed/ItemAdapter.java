/*
 * Extends the binding list adapter so that row taps and taps on chosen child views reach listeners
 * together with the row's current index. Click listeners are attached in onBindBinding each time a
 * row is bound. setItems keeps its own reference to the list so that clicks and addData work on
 * the list the adapter shows.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * A binding list adapter that also reports taps: a tap on a row goes to the item click listeners,
 * a tap on one of the child views named by addChildClickViewIds goes to the child click listener.
 */
public class ItemAdapter<T> extends BindingRecyclerViewAdapter<T> {

    public interface OnItemClickListener {
        void onItemClick(ItemAdapter adapter, View view, int position);
    }

    /**
     * Dispatch walks a copy of this list, so a listener may add or remove listeners while being
     * called without breaking the loop.
     */
    private final List<OnItemClickListener> itemClickListeners = new ArrayList<>();
    private OnItemClickListener childClickListener;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    /**
     * Holds the same list object handed to the base adapter; clicks look items up in it and
     * addData appends to it.
     */
    private List<T> items;

    /**
     * Replaces every listener added so far with this one; passing null leaves none.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListeners.clear();
        if (listener != null) {
            itemClickListeners.add(listener);
        }
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        itemClickListeners.add(listener);
    }

    public void setOnItemChildClickListener(OnItemClickListener listener) {
        childClickListener = listener;
    }

    /**
     * Ids only take effect for rows bound after this call, so add them before the list is shown.
     */
    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    @Override
    public void setItems(List<T> items) {
        this.items = items;
        super.setItems(items);
    }

    public List<T> getItems() {
        return items;
    }

    /** Appends the given items to the shown list. */
    public void addData(List<T> data) {
        // Does nothing when no list has been set or data is null or empty; otherwise the shown
        // list itself is changed, so it must be mutable.
        if (items != null && data != null && !data.isEmpty()) {
            items.addAll(data);
        }
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // The index is looked up again at tap time rather than using the bind-time position.
        // indexOf compares with equals, so equal items resolve to the first one: in [a, b, a], a
        // tap on the third row reports 0.
        binding.getRoot().setOnClickListener(v -> {
            int index = items == null ? -1 : items.indexOf(item);
            // An item no longer in the list, or no list at all, gives -1 and the tap is dropped.
            if (index < 0) {
                return;
            }
            for (OnItemClickListener listener : new ArrayList<>(itemClickListeners)) {
                listener.onItemClick(ItemAdapter.this, v, index);
            }
        });
        // Each listed id is looked for in the row; rows whose layout lacks an id get no listener
        // for it.
        for (int id : childClickViewIds) {
            View child = binding.getRoot().findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int index = items == null ? -1 : items.indexOf(item);
                    // Child taps are dropped when no child listener is set.
                    if (index >= 0 && childClickListener != null) {
                        childClickListener.onItemClick(ItemAdapter.this, v, index);
                    }
                });
            }
        }
    }
}
