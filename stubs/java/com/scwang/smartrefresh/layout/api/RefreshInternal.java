// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): what a header or footer is told.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A header or footer: its view, and the calls the refresh layout makes on it (all optional but getView). */
public interface RefreshInternal {

    View getView();

    /** The layout's primary colours (background, then foreground), from setPrimaryColors/setPrimaryColorsId. */
    default void setPrimaryColors(int... colors) {
    }

    /** The pull moved: offset in px, percent = offset / height (above 1 when pulled past the height). */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** Released past its height: the refresh or load starts. */
    default void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** The refresh or load started (also by autoRefresh/autoLoadMore). */
    default void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** The refresh or load finished; returns how long (ms) to keep showing before closing. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
