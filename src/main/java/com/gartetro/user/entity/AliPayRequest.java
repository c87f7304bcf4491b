/*
 * Serializable bean with an order number, an integer type and a url, each with a plain getter and
 * setter. None has a default, so an unset field reads null, including the boxed type.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class AliPayRequest implements Serializable {

    private String orderNum;
    private Integer type;
    private String url;

    public String getOrderNum() {
        return orderNum;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
