/*
 * Request naming an order and its top and bottom ratios as ints. It is built either with all three
 * values or with the order number alone.
 */
package com.gartetro.order.entity;

public class UpdateOrderLimiterRequest {

    private String orderNum;
    private int topRatio;
    private int bottomRatio;

    public UpdateOrderLimiterRequest(String orderNum, int topRatio, int bottomRatio) {
        this.orderNum = orderNum;
        this.topRatio = topRatio;
        this.bottomRatio = bottomRatio;
    }

    /**
     * Leaves topRatio and bottomRatio at their int default of 0, so a request built this way
     * carries zeros unless the setters are called.
     */
    public UpdateOrderLimiterRequest(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getBottomRatio() {
        return bottomRatio;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getTopRatio() {
        return topRatio;
    }

    public void setBottomRatio(int bottomRatio) {
        this.bottomRatio = bottomRatio;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setTopRatio(int topRatio) {
        this.topRatio = topRatio;
    }
}
