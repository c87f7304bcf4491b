package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** The record list's adapter (BindingCollectionAdapter). */
public class ItemBindingAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
