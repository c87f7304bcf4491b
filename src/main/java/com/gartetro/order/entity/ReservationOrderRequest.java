/*
 * Paging request whose page size the constructor fixes at 10. pageSize has no accessor, so only
 * the page number can change, and it is exposed as currentPage.
 */
package com.gartetro.order.entity;

public class ReservationOrderRequest {

    private int pageNum;
    private int pageSize;

    public ReservationOrderRequest(int pageNum) {
        this.pageNum = pageNum;
        this.pageSize = 10;
    }

    public int getCurrentPage() {
        return pageNum;
    }

    public void setCurrentPage(int pageNum) {
        this.pageNum = pageNum;
    }
}
