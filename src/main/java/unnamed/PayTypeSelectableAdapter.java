/*
 * Extends the binding RecyclerView adapter to keep one selected row by position and pass row
 * clicks to a single listener. Each bind attaches the click handler and shows the check image only
 * on the selected position. setSelectedPosition redraws every row so the old check clears. addAll
 * appends to the list kept by setItems.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** The pay channel list's adapter: one selected row, row clicks handed to the listener. */
public class PayTypeSelectableAdapter<T> extends BindingRecyclerViewAdapter<T> {
    public OnItemClickListener clickListener;
    /**
     * Defaults to 0, so the first row shows checked until another position is set.
     */
    public int selectedPosition;
    public List<T> items;

    @Override
    public void setItems(List<T> items) {
        // Keeps its own reference so addAll can append to the same list the base adapter is
        // showing.
        this.items = items;
        super.setItems(items);
    }

    @Override
    public void onBindBinding(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, T item) {
        super.onBindBinding(viewDataBinding, variableId, layoutRes, position, item);
        ItemPayTypeListBinding binding = (ItemPayTypeListBinding) viewDataBinding;
        binding.itemLayout.setOnClickListener(v -> {
            // The listener is optional; without one, a tap does nothing.
            if (clickListener != null) clickListener.onItemClick(this, v, position);
        });
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is checked.
        binding.checkImage.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }

    public void addAll(List<T> data) {
        // Does nothing before setItems has run, or for null or empty data.
        if (items == null || data == null || data.isEmpty()) return;
        int start = items.size();
        items.addAll(data);
        // The base adapter registers a callback on an ObservableList, so only a plain list needs
        // the range notice; with 3 rows and 2 added, this calls notifyItemRangeInserted(3, 2).
        if (!(items instanceof ObservableList)) notifyItemRangeInserted(start, data.size());
    }

    public T getItem(int position) {
        return getAdapterItem(position);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh redraws both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PayTypeSelectableAdapter adapter, View view, int position);
    }
}
