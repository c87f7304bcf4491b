package unnamed;

import android.view.MenuItem;

/**
 * Callbacks for clicks and hovers on items of a menu.
 */
@q55(q55.a.LIBRARY_GROUP_PREFIX)
public interface MenuItemListener {
    void onMenuItemClick(@ws3 androidx.appcompat.view.menu.e menu, @ws3 MenuItem item);

    void onMenuItemHover(@ws3 androidx.appcompat.view.menu.e menu, @ws3 MenuItem item);
}
