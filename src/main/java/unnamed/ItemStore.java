/*
 * Contract for a store whose items can be added, selected, updated, removed, cleared, listed and
 * counted.
 */
package unnamed;

import java.util.List;

public interface ItemStore {
    void add(StoreEntry entry);

    boolean remove(StoreItem item);

    List<StoreItem> getItems();

    void clear();

    List<StoreEntry> getSelected();

    boolean update(StoreItem item, Object value);

    void select(StoreItem item);

    int getCount();
}
