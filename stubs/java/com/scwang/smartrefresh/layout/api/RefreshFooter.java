// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): a pull-up load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Shows (or stops showing) that there is no more data; true when the footer handles it. */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
