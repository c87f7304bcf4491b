// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): told of refreshes and load-mores.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
