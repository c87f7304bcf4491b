/*
 * Tells the avatar grid how many of its four columns each item takes: an item whose adapter view
 * type is 10086 spans the full row, and every other item takes one cell.
 */
package com.gartetro.user.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.AvatarAdapter;

/**
 *类型为10086的条目占满一行，其余条目各占一格
 */
public class AvatarSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final AvatarSelectActivity activity;
    private final AvatarAdapter adapter;

    public AvatarSpanSizeLookup(AvatarSelectActivity activity, AvatarAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 10086 ? 4 : 1;
    }
}
