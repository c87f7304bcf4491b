/*
 * Holds an amount, pay code and oaid for a wechat pay request; getters and setters read and
 * replace each one.
 */
package com.gartetro.user.entity;

import java.math.BigDecimal;

public class WechatPayEntity {
    /**
     * Kept as BigDecimal rather than a string or double, so a decimal amount such as 0.10 keeps
     * its exact value.
     */
    private BigDecimal amount;
    private String oaid;
    private String payCode;

    public WechatPayEntity(BigDecimal amount, String payCode, String oaid) {
        this.amount = amount;
        this.payCode = payCode;
        this.oaid = oaid;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getOaid() {
        return oaid;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
