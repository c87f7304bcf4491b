package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Answer to a confirmation by SMS code (union pay, withdraw code).
 */
public class UnionPayConfirmRequset implements Serializable {
    private String orderNum;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
