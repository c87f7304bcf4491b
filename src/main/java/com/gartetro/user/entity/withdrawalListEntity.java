/*
 * Pairs an optional pay type with a page number for a withdrawal list query.
 */
package com.gartetro.user.entity;

public class withdrawalListEntity {

    /**
     * Boxed Integer, so it can be null, unlike the primitive pageNum, which defaults to 0.
     */
    private Integer payType;
    private int pageNum;

    public withdrawalListEntity(Integer payType, int pageNum) {
        this.payType = payType;
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }
}
