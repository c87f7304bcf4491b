/*
 * Answer to a withdrawal, carrying the order number the server gave it as a string.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Answer to a withdrawal.
 */
public class WithdrawRequest implements Serializable {
    private String orderNum;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
