package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Answer to binding a card in a pay channel.
 */
public class PayBindCardRequest implements Serializable {
    private String orderNum;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
