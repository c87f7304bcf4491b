/*
 * Offers no-op callbacks for list change events, so subclasses override only the ones they need;
 * the CallSuper marks ask overriding methods to call these base versions too.
 */
package unnamed;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ListChangeListener {

    @CallSuper
    public void onReset() {
        // Do nothing.
    }

    @CallSuper
    public void onItemsInserted(@NonNull List<ListItem> items) {
        // Do nothing.
    }

    @CallSuper
    public void onIdsRemoved(@NonNull List<String> removedIds) {
        // Do nothing.
    }

    @CallSuper
    public void onItemsUpdated(@NonNull List<ListItem> items) {
        // Do nothing.
    }

    @CallSuper
    public void onTagsChanged(@NonNull List<String> tags) {

    }

}
