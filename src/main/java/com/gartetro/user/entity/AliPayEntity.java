/*
 * Mutable holder that groups a payment amount with an oaid and an app channel. The constructor
 * sets all three together, and setters can replace each later. The amount is a BigDecimal, so
 * decimal values keep exact precision.
 */
package com.gartetro.user.entity;

import java.math.BigDecimal;

public class AliPayEntity {
    private BigDecimal amount;
    private String oaid;
    private String appChannel;

    public AliPayEntity(BigDecimal amount, String oaid, String appChannel) {
        this.amount = amount;
        this.oaid = oaid;
        this.appChannel = appChannel;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getOaid() {
        return oaid;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
