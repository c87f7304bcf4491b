package com.gartetro.finance.entity;

/**
 * The bizContent of a paged finance list call: which page, and how many items a page holds.
 */
public class PageRequest {

    private int pageNum;
    private int pageSize;

    public PageRequest(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
