package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** The record list's adapter (BindingCollectionAdapter). */
public class ItemBindingAdapter<T> extends BindingRecyclerViewAdapter<T> {
    public java.util.List<T> items;

    /**
     * The binding hands in the view model's list; rows the view model hands in afterwards join
     * that list.
     */
    @Override
    public void setItems(java.util.List<T> items) {
        if (this.items instanceof androidx.databinding.ObservableList && items != this.items
                && !(items instanceof androidx.databinding.ObservableList)) {
            if (items != null) this.items.addAll(items);
            return;
        }
        this.items = items;
        super.setItems(items);
    }
}
