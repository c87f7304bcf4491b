/*
 * Declares callbacks for menu item clicks and hovers; each receives the MenuBuilder and the
 * MenuItem, both marked non-null, and the interface is restricted to its library group.
 */
package unnamed;

import android.view.MenuItem;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface MenuItemListener {
    void onMenuItemClick(@NonNull MenuBuilder menu, @NonNull MenuItem item);

    void onMenuItemHover(@NonNull MenuBuilder menu, @NonNull MenuItem item);
}
