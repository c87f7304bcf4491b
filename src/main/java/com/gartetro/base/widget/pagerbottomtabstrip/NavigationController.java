package com.gartetro.base.widget.pagerbottomtabstrip;

import android.graphics.drawable.Drawable;

import com.gartetro.base.widget.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Controls the tabs of a {@link PageNavigationView}: which one is selected, adding and removing
 * tabs, and the listeners told of a selection.
 */
public class NavigationController {

    public final PageNavigationView view;
    public final List<OnTabItemSelectedListener> listeners = new ArrayList<>();

    NavigationController(PageNavigationView view) {
        this.view = view;
    }

    public int getSelected() {
        return view.selected;
    }

    /** Selects the tab at {@code index} and tells the listeners. */
    public void setSelect(int index) {
        if (index < 0 || index >= view.items.size()) {
            return;
        }
        int old = view.selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        view.select(index);
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    public int getItemCount() {
        return view.items.size();
    }

    public String getItemTitle(int index) {
        return view.items.get(index).title;
    }

    /** Removes the tab at {@code index}; the selected tab cannot be removed. */
    public boolean removeItem(int index) {
        if (index < 0 || index >= view.items.size() || index == view.selected) {
            return false;
        }
        view.removeTab(index);
        return true;
    }

    /** Inserts a tab at {@code index}. */
    public void addMaterialItem(int index, Drawable drawable, Drawable checkedDrawable, String title, int checkedColor) {
        view.addTab(index, new PageNavigationView.Item(drawable, checkedDrawable, title, checkedColor));
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }
}
