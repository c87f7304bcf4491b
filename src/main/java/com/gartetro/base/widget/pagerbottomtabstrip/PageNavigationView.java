/*
 * Bottom tab bar. items and tabs are parallel lists in the same order, one Item per horizontal tab
 * view, and selected holds the checked index or -1. MaterialBuilder collects items; build() then
 * wipes the bar, creates a NavigationController, adds every tab and selects the first. Later
 * changes come through the controller calling addTab, removeTab and select. Each of these ends in
 * refresh, which redraws every tab from the lists.
 */
package com.gartetro.base.widget.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of tabs, each an icon over a title; the selected tab shows its checked icon and
 * colour. Built with {@code material().addItem(...).setDefaultColor(...).build()}, which returns
 * the {@link NavigationController}.
 */
public class PageNavigationView extends LinearLayout {

    /**
     * Index i of items and index i of tabs describe the same tab. Every change updates both lists
     * at the same index.
     */
    final List<Item> items = new ArrayList<>();
    final List<LinearLayout> tabs = new ArrayList<>();
    /**
     * -1 means no tab is selected, as after build() with no items.
     */
    int selected = -1;
    int defaultColor = Color.GRAY;
    NavigationController controller;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public NavigationController getController() {
        return controller;
    }

    void addTab(int index, Item item) {
        items.add(index, item);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        int size = dp(24);
        tab.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        tab.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The index is looked up on each click rather than captured, so it stays right after tabs
        // are inserted or removed ahead of this one. controller must already exist here; build()
        // creates it before adding any tab.
        tab.setOnClickListener(v -> controller.setSelect(tabs.indexOf(v)));
        tabs.add(index, tab);
        // Weight 1 with zero width splits the bar evenly among the tabs.
        addView(tab, index, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // Inserting at or before the selected tab shifts it right. With selected 2 and an insert
        // at 1, selected becomes 3, so the same tab stays checked.
        if (selected >= index) {
            selected++;
        }
        refresh();
    }

    void removeTab(int index) {
        items.remove(index);
        removeView(tabs.remove(index));
        // Removing a tab before the selected one shifts the index left. The controller refuses to
        // remove the selected tab itself.
        if (selected > index) {
            selected--;
        }
        refresh();
    }

    void select(int index) {
        selected = index;
        refresh();
    }

    /**
     * Reapplies the icon, title colour and selected state for every tab, since an insert or
     * removal changes which index is checked.
     */
    void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            Item item = items.get(i);
            boolean checked = i == selected;
            LinearLayout tab = tabs.get(i);
            ((ImageView) tab.getChildAt(0)).setImageDrawable(checked ? item.checkedDrawable : item.drawable);
            // Children are reached by position, 0 the icon and 1 the title, in the order addTab
            // adds them.
            TextView title = (TextView) tab.getChildAt(1);
            title.setTextColor(checked ? item.checkedColor : defaultColor);
            tab.setSelected(checked);
        }
    }

    int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** One tab: its icons, title and checked colour. */
    static class Item {
        final Drawable drawable;
        final Drawable checkedDrawable;
        final String title;
        final int checkedColor;

        Item(Drawable drawable, Drawable checkedDrawable, String title, int checkedColor) {
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.title = title;
            this.checkedColor = checkedColor;
        }
    }

    /** Collects the tabs, then builds them into the view. */
    public class MaterialBuilder {
        final List<Item> pending = new ArrayList<>();
        int color = Color.GRAY;

        public MaterialBuilder addItem(int drawableRes, int checkedDrawableRes, String title, int checkedColor) {
            // The drawables are resolved when the item is added, using this view's context.
            pending.add(new Item(ContextCompat.getDrawable(getContext(), drawableRes),
                    ContextCompat.getDrawable(getContext(), checkedDrawableRes), title, checkedColor));
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            this.color = color;
            return this;
        }

        public NavigationController build() {
            // Clears any earlier tabs, so calling build again replaces the whole bar. The new
            // controller starts with no listeners.
            removeAllViews();
            items.clear();
            tabs.clear();
            selected = -1;
            defaultColor = color;
            controller = new NavigationController(PageNavigationView.this);
            for (Item item : pending) {
                // Adding at the current size appends, which keeps the order in which the items
                // were added.
                addTab(items.size(), item);
            }
            if (!items.isEmpty()) {
                // Selects directly, bypassing the controller, so no listener hears of this first
                // selection.
                select(0);
            }
            return controller;
        }
    }
}
