/*
 * Binds recharge card rows and sends three kinds of tap to listeners. onBindBinding attaches three
 * click handlers to each row: the whole row, its relative layout and its default button. Each
 * handler passes the adapter, the tapped view and the bind-time position to its listener. setItems
 * merges plain lists into an observable list it already holds instead of replacing it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** The recharge card list's adapter: row, card-area and set-default clicks handed to listeners. */
public class ItemBindingList<T> extends BindingRecyclerViewAdapter<T> {
    public OnItemClickListener clickListener;
    public OnItemClickListener relativeClickListener;
    public OnItemClickListener childClickListener;

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Every row must be an item_pay_card binding, or this cast throws.
        ItemPayCardBinding row = (ItemPayCardBinding) binding;
        row.itemLayout.setOnClickListener(v -> {
            // position is captured when the row is bound, so a row that moves without being
            // rebound reports its old position.
            if (clickListener != null) clickListener.onItemClick(this, v, position);
        });
        row.relativeLayout.setOnClickListener(v -> {
            if (relativeClickListener != null) relativeClickListener.onItemClick(this, v, position);
        });
        row.defaultButton.setOnClickListener(v -> {
            if (childClickListener != null) childClickListener.onItemClick(this, v, position);
        });
    }

    public java.util.List<T> items;

    /**
     * The binding hands in the view model's list; rows the view model hands in afterwards join
     * that list.
     */
    @Override
    public void setItems(java.util.List<T> items) {
        // When the held list is observable and a different, plain list arrives, its rows are
        // appended instead. Holding [A, B] and receiving [C] gives [A, B, C]. A null plain list is
        // ignored, and another ObservableList replaces the held one.
        if (this.items instanceof androidx.databinding.ObservableList && items != this.items
                && !(items instanceof androidx.databinding.ObservableList)) {
            if (items != null) this.items.addAll(items);
            return;
        }
        this.items = items;
        super.setItems(items);
    }

    /**
     * Reads through the base adapter's getAdapterItem rather than the items field.
     */
    public T getItem(int position) {
        return getAdapterItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemRelativelayoutClickListener(OnItemClickListener listener) {
        relativeClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemClickListener listener) {
        childClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ItemBindingList adapter, View view, int position);
    }
}
