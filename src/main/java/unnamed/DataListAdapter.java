/*
 * Keeps its own reference to the list it shows, so rows can be appended to it in place.
 */
package unnamed;

import java.util.List;

import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** A BindingCollectionAdapter that can append rows to the list it shows. */
public class DataListAdapter<T> extends BindingRecyclerViewAdapter<T> {
    private List<T> items;

    @Override
    public void setItems(List<T> items) {
        this.items = items;
        super.setItems(items);
    }

    /**
     * Appends to the list given last to setItems, and does nothing before then or for null or
     * empty data. An ObservableList reports the insertion itself, so other lists get a manual
     * notify: 10 rows plus 5 new ones notifies positions 10 to 14.
     */
    public void addData(List<T> data) {
        if (items == null || data == null || data.isEmpty()) return;
        int start = items.size();
        items.addAll(data);
        if (!(items instanceof ObservableList)) notifyItemRangeInserted(start, data.size());
    }
}
