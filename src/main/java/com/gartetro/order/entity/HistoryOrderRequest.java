package com.gartetro.order.entity;

/**
 * Body of the history request: the page, 10 orders each.
 */
public class HistoryOrderRequest {
    private int pageNum;
    private int pageSize;

    public HistoryOrderRequest(int pageNum) {
        this.pageNum = pageNum;
        this.pageSize = 10;
    }

    public int getPageNum() {
        return pageNum;
    }
}
