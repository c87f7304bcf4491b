/*
 * Holds a type plus page size and number; the one-argument constructor leaves both paging fields
 * at zero.
 */
package com.gartetro.home.ui.entity;

public class OrderSquareEntity {
    private String type;
    public int pageSize;
    public int pageNum;

    public OrderSquareEntity(String type, int pageSize, int pageNum) {
        this.type = type;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    public OrderSquareEntity(String type) {
        this.type = type;
    }
}
