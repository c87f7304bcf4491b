/*
 * Holds coupon query parameters and paging values as boxed Integers, so any of them can be null.
 */
package com.gartetro.user.entity;

public class QueryCouponsEntity {

    private Integer pageNum;
    private Integer pageSize;
    private Integer queryType;
    private Integer usableType;

    /**
     * Arguments arrive as queryType, usableType, pageSize, pageNum. For instance, new
     * QueryCouponsEntity(1, 0, 20, 1) stores pageSize 20 and pageNum 1, and swapping the last two
     * arguments compiles without complaint.
     */
    public QueryCouponsEntity(Integer queryType, Integer usableType, Integer pageSize, Integer pageNum) {
        this.queryType = queryType;
        this.usableType = usableType;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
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

    public Integer getUsableType() {
        return usableType;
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

    public void setUsableType(Integer usableType) {
        this.usableType = usableType;
    }
}
