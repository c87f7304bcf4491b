/*
 * A data-binding RecyclerView adapter that highlights one row and reports row clicks.
 * onBindBinding lets the base class bind the item, then wires the row's click to the registered
 * listener. It then styles the card white for the row whose position equals selectedPosition and
 * grey for every other row. setSelectedPosition stores the index and rebinds all rows; an index
 * outside the list highlights none. The items field keeps the list given to setItems so that
 * addAll can append to it.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.gartetro.user.R;

public class SelectableAdapter<T> extends BindingRecyclerViewAdapter<T> {

    public SelectableAdapter.OnItemClickListener clickListener;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called; -1
     * leaves every row grey.
     */
    public int selectedPosition;

    @Override
    public void onBindBinding(
            ViewDataBinding viewDataBinding,
            int variableId,
            @LayoutRes int layoutRes,
            int position, T item) {

        super.onBindBinding(viewDataBinding, variableId, layoutRes, position, item);
        // Assumes the layout inflates an ItemPayMoneryListBinding; any other binding throws
        // ClassCastException.
        ItemPayMoneryListBinding binding = (ItemPayMoneryListBinding) viewDataBinding;
        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time rather than bind time, so one set or cleared
                // after binding still takes effect.
                SelectableAdapter.OnItemClickListener listener = SelectableAdapter.getClickListener(SelectableAdapter.this);
                if (listener != null) {
                    listener.onItemClick(SelectableAdapter.this, v, position);
                }
            }
        });

        // The highlight moves only when rows are rebound, which setSelectedPosition forces.
        if (selectedPosition == position) {
            binding.cardLayout.setBackground(AppContext.context.getResources().getDrawable(R.drawable.shape_card_big_bg));
            binding.titleText.setTextColor(Color.parseColor("#FFFFFF"));
            binding.subText.setTextColor(Color.parseColor("#FFFFFF"));
        }
        else {
            binding.cardLayout.setBackground(AppContext.context.getResources().getDrawable(R.drawable.shape_card_pua_bg));
            binding.titleText.setTextColor(Color.parseColor("#666666"));
            binding.subText.setTextColor(Color.parseColor("#666666"));
        }

    }

    public T getItem(int position) {
        return getAdapterItem(position);
    }

    /** Appends rows to the list the adapter shows. */
    public void addAll(java.util.List<T> data) {
        // Does nothing before setItems has supplied a list, or when data is null or empty.
        if (items == null || data == null || data.isEmpty()) return;
        int start = items.size();
        items.addAll(data);
        // Only a plain list gets an explicit notification here; an ObservableList is left to the
        // adapter's list-change handling. With 4 rows and 2 added, start is 4 and positions 4 and
        // 5 are reported as inserted.
        if (!(items instanceof androidx.databinding.ObservableList)) notifyItemRangeInserted(start, data.size());
    }

    public java.util.List<T> items;

    @Override
    public void setItems(java.util.List<T> items) {
        // Stored before calling super so that addAll appends to the same list reference the base
        // adapter was given.
        this.items = items;
        super.setItems(items);
    }

    /**
     * Sets the selected position.
     *
     * @param position the selected position
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // All rows are rebound because the previous index is not kept, and both the old and the
        // new selected row must restyle.
        notifyDataSetChanged();
    }

    public static SelectableAdapter.OnItemClickListener getClickListener(SelectableAdapter adapter) {
        return adapter.clickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Sets the item click listener.
     *
     * @param listener the item click listener.
     */
    public void setOnItemClickListener(@Nullable SelectableAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public ViewDataBinding onCreateBinding(
            LayoutInflater inflater,
            @LayoutRes int layoutRes,
            ViewGroup parent) {

        return super.onCreateBinding(inflater, layoutRes, parent);
    }

    /**
     * Simple callback to respond to item click events.
     */
    public interface OnItemClickListener {
        void onItemClick(SelectableAdapter adapter, View view, int position);
    }
}
