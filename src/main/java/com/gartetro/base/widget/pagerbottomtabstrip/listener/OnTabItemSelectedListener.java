package com.gartetro.base.widget.pagerbottomtabstrip.listener;

/**
 * Told when a tab of the bottom bar is selected, or selected again.
 */
public interface OnTabItemSelectedListener {

    /** The tab at {@code index} was selected; {@code old} is the tab selected before. */
    void onSelected(int index, int old);

    /** The already selected tab at {@code index} was selected again. */
    void onRepeat(int index);
}
