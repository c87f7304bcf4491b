/*
 * Mutable holder for a paged query: a query type, an invalid type, and a page size and page
 * number. The constructor sets all four boxed Integers, so any of them can be null. No defaults or
 * range checks are applied, so zero or negative page values pass through unchanged.
 */
package com.gartetro.user.entity;

public class FailCouponsEntity {

    private Integer queryType;
    private Integer invalidType;

    private Integer pageSize;
    private Integer pageNum;

    public FailCouponsEntity(Integer queryType, Integer invalidType, Integer pageSize, Integer pageNum) {
        this.queryType = queryType;
        this.invalidType = invalidType;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    public Integer getInvalidType() {
        return invalidType;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public void setInvalidType(Integer invalidType) {
        this.invalidType = invalidType;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }
}
